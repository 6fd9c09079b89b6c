/*
 * Robolectric tests of MultiRoleHandler's Play services roles: an RPC answered through a receiver
 * binder, availability checks against the installed services package, failing pending tasks with a
 * Status, sending a messenger result again, picking a messenger from a binder's descriptor, and
 * finding a string resource by name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.willsoftnet.pioneros_lector_omr.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.CloudMessagingService;
import stubs.MessengerService;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Builds a one-entry Bundle for requests and canned answers.
     */
    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void rpcRequestIsAnsweredThroughTheReceiver() {
        MultiRoleHandler handler = new MultiRoleHandler(new RpcClient(context), new RpcRequest(bundle("op", "register")), 0, false);
        CloudMessagingService service = new CloudMessagingService();
        TaskCompletionHandle completion = new TaskCompletionHandle();
        // The answer is read at once below, so it must reach the task before accept returns; it
        // carries op back and a versionCode of 7.
        handler.accept(new MessagingServiceClient(service, 0), completion);
        Bundle answer = (Bundle) completion.task.getResult();
        assertEquals("register", answer.getString("op"));
        assertEquals(7, answer.getInt("versionCode"));
        assertTrue(service.lastOptions.flag);
        assertFalse(service.lastOptions.deferred);

        RemoteException failure = new RemoteException("down");
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw failure;
            }
        };
        // A binder whose transaction throws shows that accept lets the same RemoteException
        // instance out.
        Exception thrown = assertThrows(Exception.class, () -> handler.accept(new MessagingServiceClient(failing, 0), new TaskCompletionHandle()));
        assertSame(failure, thrown);
    }

    @Test
    public void availabilityIsCachedPerVersion() {
        MultiRoleHandler handler = new MultiRoleHandler(13);
        // With no services package installed, client version 100 gives 1.
        assertEquals(1, handler.getClientAvailability(context, new MessagingServiceClient(null, 100)));
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 150;
        shadowOf(context.getPackageManager()).installPackage(gms);
        // Installing version 150 leaves the answer for 100 at 1, so the earlier answer is reused.
        assertEquals(1, handler.getClientAvailability(context, new MessagingServiceClient(null, 100)));
        // Version 200, above the installed 150, gives 2, and 150 itself gives 0.
        assertEquals(2, handler.getClientAvailability(context, new MessagingServiceClient(null, 200)));
        assertEquals(0, handler.getClientAvailability(context, new MessagingServiceClient(null, 150)));
        shadowOf(context.getPackageManager()).removePackage("com.google.android.gms");
        // After removal, 120 still gives 0 while 160 gives 1.
        assertEquals(0, handler.getClientAvailability(context, new MessagingServiceClient(null, 120)));
        assertEquals(1, handler.getClientAvailability(context, new MessagingServiceClient(null, 160)));
        gms.applicationInfo.enabled = false;
        shadowOf(context.getPackageManager()).installPackage(gms);
        // A new handler sees the disabled package and gives 3.
        assertEquals(3, new MultiRoleHandler(13).getClientAvailability(context, new MessagingServiceClient(null, 100)));
    }

    @Test
    public void pendingTasksFailWithTheStatus() {
        MultiRoleHandler owner = new MultiRoleHandler(11);
        // In this role secondary is the map from each pending completion to a flag.
        Map<Object, Object> pending = (Map<Object, Object>) owner.secondary;
        TaskCompletionHandle flagged = new TaskCompletionHandle();
        TaskCompletionHandle waiting = new TaskCompletionHandle();
        pending.put(flagged, true);
        pending.put(waiting, false);
        waiting.task.addOnCompleteListener(new MultiRoleHandler(owner, waiting));
        Status status = new Status(13, "boom");
        // With false, the entry flagged true fails while the entry flagged false stays pending in
        // the map.
        owner.notifyPendingResults(false, status);
        // getResult wraps the failure in an IllegalStateException whose cause is the
        // StatusException.
        StatusException failure = (StatusException) assertThrows(IllegalStateException.class, flagged.task::getResult).getCause();
        assertSame(status, failure.status);
        assertEquals("13: boom", failure.getMessage());
        assertTrue(pending.containsKey(waiting));
        // With true, the waiting task also fails and leaves the map, while the flagged one stays.
        owner.notifyPendingResults(true, status);
        assertFalse(waiting.task.isSuccessful());
        assertFalse(pending.containsKey(waiting));
        assertTrue(pending.containsKey(flagged));
    }

    @Test
    public void messengerResultIsSentAgain() {
        Messenger service = new Messenger(new MessengerService(Looper.getMainLooper()));
        MultiRoleHandler handler = new MultiRoleHandler(new MessengerClient(service), bundle("q", "again"), 0, false);
        TaskCompletionHandle failed = new TaskCompletionHandle();
        failed.trySetException(new RemoteException());
        // A failed task is returned as it is.
        assertSame(failed.task, handler.then(failed.task));
        TaskCompletionHandle plain = new TaskCompletionHandle();
        plain.trySetResult(bundle("other", "1"));
        // A result without the google.messenger key is also returned as it is.
        assertSame(plain.task, handler.then(plain.task));
        TaskCompletionHandle redirected = new TaskCompletionHandle();
        redirected.trySetResult(bundle("google.messenger", "1"));
        // A result holding google.messenger makes then return a new task for the request, sent
        // again.
        PendingTask resent = (PendingTask) handler.then(redirected.task);
        // The service's handler runs on the main looper, so idling it delivers the answer before
        // getResult.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("again", ((Bundle) resent.getResult()).getString("q"));
    }

    @Test
    public void binderDescriptorPicksTheMessenger() throws RemoteException {
        Binder messenger = new Binder();
        // The interface descriptor alone picks the role: android.os.IMessenger puts a Messenger in
        // primary.
        messenger.attachInterface(null, "android.os.IMessenger");
        assertTrue(new MultiRoleHandler(messenger).primary instanceof Messenger);
        Binder compat = new Binder();
        compat.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
        // The compat descriptor leaves primary null and wraps the binder in a MessengerCompat held
        // in secondary.
        MultiRoleHandler handler = new MultiRoleHandler(compat);
        assertNull(handler.primary);
        assertSame(compat, ((MessengerCompat) handler.secondary).binder);
        // A binder with neither descriptor makes the constructor throw RemoteException.
        assertThrows(RemoteException.class, () -> new MultiRoleHandler(new Binder()));
    }

    @Test
    public void stringResourceIsFoundByName() {
        MultiRoleHandler handler = new MultiRoleHandler(context);
        assertEquals(context.getString(R.string.common_google_play_services_unknown_issue),
                handler.getString("common_google_play_services_unknown_issue"));
        // An unknown name gives null rather than an exception.
        assertNull(handler.getString("no_such_string"));
    }
}
