// Stand-in for a remote messenger service of Play services: a Handler that replies to each message
// with that message's data.
package stubs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

public class MessengerService extends Handler {
    public MessengerService(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        Message reply = Message.obtain();
        reply.setData(message.getData());
        try {
            message.replyTo.send(reply);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
