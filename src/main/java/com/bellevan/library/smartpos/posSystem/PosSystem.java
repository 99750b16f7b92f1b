/*
 * Wraps one system-manager call behind a lazily created singleton. getInstance hands out the
 * shared object only while ServiceManager.checkServiceManager accepts the context.
 * enableTurningOffScreen then resolves the system manager from the service manager binder and
 * forwards a value to setPowerKeyDisabled.
 */
package com.bellevan.library.smartpos.posSystem;

import android.content.Context;
import android.os.RemoteException;

import com.bellevan.apiservice.aidl.IServiceManager;
import com.bellevan.apiservice.aidl.systemmanager.ISystemManager;
import com.bellevan.library.smartpos.servicemanager.ServiceManager;

/**
 * @Description: This tool uses gerenal POS system funtions
 */

public class PosSystem {
    private static PosSystem instance = null;
    Context context;

    private PosSystem(Context context) {
        this.context = context;
    }

    /**
     * The class lock stops two threads from both creating an instance. The context from the first
     * accepted call is kept, and later calls with another context still get that object; when the
     * check fails the caller gets null.
     */
    public static PosSystem getInstance(Context context) {
        synchronized (PosSystem.class) {
            if (ServiceManager.checkServiceManager(context)) {
                if (instance == null) {
                    instance = new PosSystem(context);
                }
                return instance;
            } else {
                return null;
            }
        }
    }

    public int enableTurningOffScreen(boolean isShutDown, int time){
        // Not supported on the F100 model
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        // Stays as the result if a RemoteException is thrown, since the catch only prints the
        // trace.
        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if (serviceManager == null) {
                return -536674303;
            }
            ISystemManager systemManager =
                    ISystemManager.Stub.asInterface(serviceManager.getSystemManager());
            if (systemManager == null) {
                return -536674303;
            }
            // A true isShutDown always sends 0 and ignores time. A false one sends time unchanged,
            // so time 30 becomes setPowerKeyDisabled(30).
            if (isShutDown) {
                result = systemManager.setPowerKeyDisabled(0);
            } else {
                result = systemManager.setPowerKeyDisabled(time);
            }
        }catch(RemoteException e){
            e.printStackTrace();
        }
        return result;
    }
}
