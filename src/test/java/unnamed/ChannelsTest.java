/*
 * Robolectric tests of MultiRoleHandler in its channel roles. They cover a text-input channel that
 * registers through a MessengerHost and answers once a method handler is set, the map form of a
 * text editing state, config generations leaving their queue, and the callback kind each feature
 * handler gets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * Sends UTF-8 JSON and decodes the reply back to a string; the reply is read just after
     * onMessage returns, so a reply that arrives later is missed.
     */
    private static String call(PlatformChannel channel, String json) {
        String[] reply = new String[1];
        channel.onMessage(json.getBytes(StandardCharsets.UTF_8), r -> reply[0] = r == null ? null : new String((byte[]) r, StandardCharsets.UTF_8));
        return reply[0];
    }

    @Test
    public void textInputCallsReachTheMethodHandler() {
        Map<String, PlatformChannel> channels = new HashMap<>();
        // channels::put serves as the MessengerHost, so the channel the handler registers lands in
        // the map under its name.
        MultiRoleHandler handler = new MultiRoleHandler((MessengerHost) channels::put);
        PlatformChannel channel = channels.get("flutter/textinput");
        String show = "{\"method\":\"TextInput.show\",\"args\":[1,2]}";
        // With no method handler set in secondary, the call gets a null reply.
        assertNull(call(channel, show));
        // Answers with the method name and its JSON arguments joined by a space.
        handler.secondary = (Consumer) (c, answer) -> ((ResultConsumer) answer).accept(((MethodCall) c).method + " " + ((MethodCall) c).arguments);
        // A successful reply is the result wrapped in a one-element JSON array.
        assertEquals("[\"TextInput.show [1,2]\"]", call(channel, show));
    }

    @Test
    public void editingStateHasItsFiveKeys() {
        // Values pass through as given, including -1 for composingBase.
        assertEquals(Map.of("text", "abc", "selectionBase", 1, "selectionExtent", 2, "composingBase", -1, "composingExtent", 3),
                MultiRoleHandler.toTextEditingState("abc", 1, 2, -1, 3));
    }

    @Test
    public void answeredGenerationLeavesTheQueue() {
        ConfigQueue queue = new ConfigQueue();
        ConfigGeneration first = new ConfigGeneration(1);
        ConfigGeneration second = new ConfigGeneration(2);
        queue.entries.addAll(List.of(first, second));
        // Generation 1's handler removes the first entry and writes one SettingsChannel log.
        new MultiRoleHandler(1, queue, first).onConfigGenerationRemoved(null);
        assertEquals(List.of(second), List.copyOf(queue.entries));
        assertEquals(1, ShadowLog.getLogsForTag("SettingsChannel").size());
        // Removing the second generation empties the queue, yet the SettingsChannel log count
        // stays at 1.
        new MultiRoleHandler(1, queue, second).onConfigGenerationRemoved(null);
        assertEquals(0, queue.entries.size());
        assertEquals(1, ShadowLog.getLogsForTag("SettingsChannel").size());
    }

    @Test
    public void featuresHoldTheirCallbacks() {
        PlatformFeature platform = new PlatformFeature();
        MultiRoleHandler platformHandler = new MultiRoleHandler(platform);
        assertSame(platform, platformHandler.primary);
        // The platform, engine and navigation handlers hold callbacks of kinds 2, 3 and 9.
        assertEquals(2, ((MultiCallback) platformHandler.secondary).kind);
        MultiRoleHandler engine = MultiRoleHandler.create();
        assertEquals(EngineFeature.class, engine.primary.getClass());
        assertEquals(3, ((MultiCallback) engine.secondary).kind);
        assertEquals(9, ((MultiHolder) new MultiRoleHandler(new NavigationFeature()).secondary).kind);
    }
}
