/*
 * Each send makes one message whose reply messenger completes the returned task with the reply's
 * Bundle, or fails it when sending throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Sends a Bundle to a messenger; the task completes with the data of its reply. */
public class MessengerClient {
    public final Messenger messenger;

    public MessengerClient(Messenger messenger) {
        this.messenger = messenger;
    }

    public PendingTask send(Bundle data) {
        TaskCompletionHandle completion = new TaskCompletionHandle();
        Message message = Message.obtain();
        message.setData(data);
        // The reply handler runs on the main looper, whatever thread called send.
        message.replyTo = new Messenger(new android.os.Handler(Looper.getMainLooper(), reply -> completion.trySetResult(reply.getData())));
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            // A RemoteException fails the task instead of reaching the caller.
            completion.trySetException(e);
        }
        return completion.task;
    }
}
