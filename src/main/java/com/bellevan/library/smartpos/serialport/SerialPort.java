/*
 * Drives a serial port through the remote ISerialPort service, with one shared instance handed out
 * by getInstance once the service manager check passes. Each remote call is reached by looking up
 * the service manager for the stored context and wrapping its serial-port binder with
 * Stub.asInterface. Non-zero or negative service codes are turned into IllegalArgumentException,
 * often with the code in hex. For device model 1, the open and close methods throw "error=21", the
 * ByteBuffer read and write return 21, and the byte-array read and write make no model check.
 */
package com.bellevan.library.smartpos.serialport;

import android.content.Context;
import android.os.RemoteException;

import com.bellevan.apiservice.aidl.IServiceManager;
import com.bellevan.apiservice.aidl.data.BytesValue;
import com.bellevan.apiservice.aidl.serialport.ISerialPort;
import com.bellevan.library.smartpos.servicemanager.ServiceManager;

import java.nio.ByteBuffer;

/**
 *@Description: Creating a SerialPort Class Object
 *@Description: This tool uses the method of getting a SerialPort instance
 */

@SuppressWarnings("unused")

public class SerialPort {
    private static SerialPort instance = null;
    private Context context;
    private static final String TAG = "SerialPort";

    private SerialPort(Context context) {
        this.context = context;
    }

    /**
     * @Description: Get Serial Port Class Object
     */
    public static SerialPort getInstance(Context context) {
        // Returns null when the service manager check fails. The class lock keeps a single
        // instance, which holds the context of the first successful call.
        synchronized (SerialPort.class) {
            if (ServiceManager.checkServiceManager(context)) {
                if (instance == null) {
                    instance = new SerialPort(context);
                }
                return instance;
            } else {
                return null;
            }
        }
    }

    /**
     * @Description: Open Serial Port
     */
    public void open(int baudrate) throws Exception{
        if (ServiceManager.getDeviceModel() == 1) {
            throw new IllegalArgumentException("error=21");
        }
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if(serviceManager == null){
                throw new IllegalArgumentException("Service not connected");
            }
            ISerialPort iSerialPort =
                    ISerialPort.Stub.asInterface(serviceManager.getSerialPort());
            if (iSerialPort == null) {
                throw new IllegalArgumentException("Service not connected");
            }
            // Initialises with the given baud rate and the fixed values 78 and 8. A non-zero code
            // throws with that code in hex, so 255 gives "init error ff" and a negative code shows
            // as its 32-bit form, such as -1 as "ffffffff".
            int ret = iSerialPort.init(baudrate,
                   78,8);
            if(ret != 0) {
                throw new IllegalArgumentException(String.format("init error %x", ret));
            }
            // Runs only after init has returned 0; its own non-zero code throws "open error" plus
            // the hex code.
            ret = iSerialPort.open();
            if(ret != 0) {
                throw new IllegalArgumentException(String.format("open error %x", ret));
            }
        }catch(RemoteException e){
            // A RemoteException is rethrown as IllegalArgumentException carrying only its message.
            // The IllegalArgumentExceptions thrown inside the try are not RemoteExceptions, so
            // they pass through unchanged.
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * Only ports 0 and 1 are accepted, and any other port throws before the service is touched.
     * Port 0 opens with the given baud rate; port 1 calls open with -1 in its place, so open(1,
     * 9600) becomes open(-1).
     */
    public void open(int port, int baudrate) throws Exception{
        if (port != 1
                && port != 0) {
            throw new IllegalArgumentException("port error ");
        }
        open((port == 0) ? baudrate: -1);
    }

    public void open(String mode, int baudrate) throws Exception{
        if (ServiceManager.getDeviceModel() == 1) {
            throw new IllegalArgumentException("error=21");
        }
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if(serviceManager == null){
                throw new IllegalArgumentException("Service not connected");
            }
            ISerialPort iSerialPort =
                    ISerialPort.Stub.asInterface(serviceManager.getSerialPort());
            if (iSerialPort == null) {
                throw new IllegalArgumentException("Service not connected");
            }
            // Unlike open(int), this opens by a mode string in a single openEx step with the same
            // fixed 78 and 8, so there is no separate init code to check.
            int ret = iSerialPort.openEx(mode,
                    baudrate,78,8);
            if(ret != 0) {
                throw new IllegalArgumentException(String.format("openEx error %x", ret));
            }
        }catch(RemoteException e){
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * @Description: Close Serial Port
     */
    public void close() throws Exception{
        if (ServiceManager.getDeviceModel() == 1) {
            throw new IllegalArgumentException("error=21");
        }
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if(serviceManager == null){
                throw new IllegalArgumentException("Service not connected");
            }
            ISerialPort iSerialPort =   ISerialPort.Stub.asInterface(serviceManager.getSerialPort());
            if (iSerialPort == null) {
                throw new IllegalArgumentException("Service not connected");
            }
            int ret = iSerialPort.close();
            if(ret != 0) {
                throw new IllegalArgumentException(String.format("error %x", ret));
            }
        }catch(Exception e){
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * @Description: Read data from serial port
     */
    public int read(ByteBuffer buffer, int timeout) throws Exception {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if(serviceManager == null){
                throw new IllegalArgumentException("Service not connected");
            }
            ISerialPort iSerialPort =
                    ISerialPort.Stub.asInterface(serviceManager.getSerialPort());
            if (iSerialPort == null) {
                throw new IllegalArgumentException("Service not connected");
            }
            BytesValue bytesValue = new BytesValue();
            // The service fills a fresh BytesValue and returns a length. -1000 throws, while any
            // other negative value is reported as 0 bytes read.
            int length = iSerialPort.read(bytesValue, timeout);
            if (length < 0) {
                if (length == -1000) {
                    throw new IllegalArgumentException("SerialPort is error");
                }
                return 0;
            }else{
                // A buffer that is neither direct nor array-backed is refused before the received
                // bytes are put into it.
                if(!buffer.isDirect() && !buffer.hasArray()) {
                    throw new IllegalArgumentException("buffer is not direct and has no array");
                }
                // put writes at the buffer's position and advances it by the received length. If
                // the buffer has less room, the overflow is caught below and rethrown as
                // IllegalArgumentException. The count returned is the data array's length, not the
                // service's length code.
                buffer.put(bytesValue.getData());
                return bytesValue.getData().length;
            }

        }catch(Exception e){
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * @Description: Read data from serial port
     */
    public int read(byte[] buffer, int timeout) throws Exception{
        // Unlike read(ByteBuffer), this makes no device-model check, so model 1 reaches the remote
        // call.
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if(serviceManager == null){
                throw new IllegalArgumentException("Service not connected");
            }
            ISerialPort iSerialPort =
                    ISerialPort.Stub.asInterface(serviceManager.getSerialPort());
            if (iSerialPort == null) {
                throw new IllegalArgumentException("Service not connected");
            }

            BytesValue bytesValue = new BytesValue();
            // As in read(ByteBuffer), -1000 throws and any other negative length returns 0.
            int length = iSerialPort.read(bytesValue, timeout);
            if (length < 0) {
                if (length == -1000) {
                    throw new IllegalArgumentException("SerialPort is error");
                }
                return 0;
            }
            // Copies into the start of buffer whatever its size. A buffer shorter than the
            // received data makes arraycopy throw, and the catch turns that into
            // IllegalArgumentException.
            System.arraycopy(bytesValue.getData(),
                    0, buffer, 0, bytesValue.getData().length);
            return bytesValue.getData().length;

        }catch(Exception e){
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * @Description: Write data to serial port
     */
    public int write(ByteBuffer buffer, int count) throws Exception {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if(serviceManager == null){
                throw new IllegalArgumentException("Service not connected");
            }
            ISerialPort iSerialPort =
                    ISerialPort.Stub.asInterface(serviceManager.getSerialPort());

            if (iSerialPort == null) {
                throw new IllegalArgumentException("Service not connected");
            }
            if(!buffer.isDirect() && !buffer.hasArray()) {
                throw new IllegalArgumentException("buffer is not direct and has no array");
            }
            // Exactly count bytes are taken from the buffer's current position, which then
            // advances by count. With fewer than count remaining, get throws
            // BufferUnderflowException; that is not a RemoteException, so it propagates as is.
            byte[] bytes = new byte[count];
            buffer.get(bytes);

            int length = iSerialPort.write(bytes, count);
            // Every negative length throws: -1000 as "SerialPort is error" and any other value as
            // "write error". A non-negative value is returned as the count written.
            if (length < 0) {
                if (length == -1000) {
                    throw new IllegalArgumentException("SerialPort is error");
                }else {
                    throw new IllegalArgumentException("write error");
                }
            }
            return length;

        }catch(RemoteException e){
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * @Description: Write data to serial port
     */
    public int write(byte[] buffer, int count)  throws Exception {
        // Passes the caller's array and count to the service as given, with no device-model check,
        // and applies the same negative-length rules as write(ByteBuffer).
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if(serviceManager == null){
                throw new IllegalArgumentException("Service not connected");
            }
            ISerialPort iSerialPort =
                    ISerialPort.Stub.asInterface(serviceManager.getSerialPort());

            if (iSerialPort == null) {
                throw new IllegalArgumentException("Service not connected");
            }
            int length = iSerialPort.write(buffer, count);
            if (length < 0) {
                if (length == -1000) {
                    throw new IllegalArgumentException("SerialPort is error");
                }else {
                    throw new IllegalArgumentException("write error");
                }
            }
            return length;

        }catch(RemoteException e){
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
