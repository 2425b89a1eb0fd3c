/*
 * Drives the network-change receiver under Robolectric by registering static listeners, swapping
 * the shadow ConnectivityManager's active network, broadcasting the connectivity action and idling
 * the main looper so the receiver runs before each check. A Wi-Fi network must call no listener, a
 * mobile network the mobile one, and a null active network the disconnect one, in that order.
 */
package com.velvenia.neets.broadcastReceiver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetWorkStateReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a connected, available NetworkInfo of the given type; the shadow factory takes no
     * type name, so the private mTypeName field is written too, and getTypeName then returns
     * "WIFI" or "MOBILE" to match getType.
     */
    private static NetworkInfo network(int type, String typeName) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        return info;
    }

    /** Registered as VideoPlayActivity registers it. */
    @Test
    public void mobileDataAndDisconnectionReachTheirListeners() {
        List<String> calls = new ArrayList<>();
        // The listeners are set through static setters on the class, so they apply to the receiver
        // instance registered below without being handed to it.
        NetWorkStateReceiver.setNetWorkState(() -> calls.add("mobile"));
        NetWorkStateReceiver.setNetDisConnectListener(() -> calls.add("disconnected"));
        app.registerReceiver(new NetWorkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, "WIFI"));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // sendBroadcast only queues delivery; idling the main looper runs onReceive before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, "MOBILE"));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // A null active network is the no-connection case, the one that must reach the disconnect
        // listener.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[mobile, disconnected]", calls.toString());
    }
}
