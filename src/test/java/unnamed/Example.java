/*
 * Covers a string lookup by name, a Play services availability check for client version 1, an RPC
 * register round trip through the messaging service stub, a text-input getState reply, and
 * creating a sound pool with a logger that prints. Each result goes to standard output, and
 * nothing is asserted.
 */
package unnamed;

import android.app.Application;
import android.media.AudioAttributes;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.CloudMessagingService;

/** Uses a few roles as a caller would and prints what they give back; run it by name (see README). */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Application context = RuntimeEnvironment.getApplication();
        System.out.println("String by name: " + new MultiRoleHandler(context).getString("common_google_play_services_unknown_issue"));
        System.out.println("Play services availability: " + new MultiRoleHandler(13).getClientAvailability(context, new MessagingServiceClient(null, 1)));

        Bundle data = new Bundle();
        data.putString("op", "register");
        TaskCompletionHandle completion = new TaskCompletionHandle();
        // getResult is read right after accept, so the answer has to arrive while accept runs.
        new MultiRoleHandler(new RpcClient(context), new RpcRequest(data), 0, false).accept(new MessagingServiceClient(new CloudMessagingService(), 0), completion);
        Bundle rpc = (Bundle) completion.task.getResult();
        System.out.println("RPC answer: op=" + rpc.getString("op") + ", versionCode=" + rpc.getInt("versionCode"));

        Map<String, PlatformChannel> channels = new HashMap<>();
        MultiRoleHandler textInput = new MultiRoleHandler((MessengerHost) channels::put);
        // Replies with the text hello, the selection from 0 to 5, and -1, -1 for the composing
        // range.
        textInput.secondary = (Consumer) (call, answer) -> ((ResultConsumer) answer).accept(MultiRoleHandler.toTextEditingState("hello", 0, 5, -1, -1));
        channels.get("flutter/textinput").onMessage("{\"method\":\"TextInput.getState\"}".getBytes(StandardCharsets.UTF_8),
                reply -> System.out.println("Text input answer: " + new String((byte[]) reply, StandardCharsets.UTF_8)));

        MultiRoleHandler sounds = new MultiRoleHandler(new AudioLogger() {
            @Override
            public void log(String message) {
                System.out.println("Sound pools: " + message);
            }
        });
        sounds.createSoundPool(new AudioSpec(AudioAttributes.USAGE_GAME, AudioAttributes.CONTENT_TYPE_SONIFICATION));
    }
}
