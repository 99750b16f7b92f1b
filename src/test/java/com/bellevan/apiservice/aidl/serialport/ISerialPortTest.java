/*
 * Tests the ISerialPort AIDL round trip. A plain Binder forwards onTransact to a Stub
 * implementation, asInterface wraps that Binder in the Proxy, readData's arguments cross to the
 * service by Parcel, and the BytesValue output comes back in the reply.
 */
package com.bellevan.apiservice.aidl.serialport;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bellevan.apiservice.aidl.data.BytesValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ISerialPortTest {

    /** Serviço do dispositivo: devolve os bytes recebidos na porta até o tamanho pedido. */
    static class PortaDoServico extends ISerialPort.Stub {
        /**
         * The service holds five bytes, and readData returns min(expectedLength, 5) of them, so a
         * request for 4 gets the first four.
         */
        final byte[] recebidos = {0x02, 0x41, 0x42, 0x03, 0x7f};
        int timeoutRecebido;

        public int readData(int expectedLength, BytesValue output, int timeout) {
            // The timeout is recorded so the test can show that it crossed the Parcel unchanged.
            timeoutRecebido = timeout;
            int lidos = Math.min(expectedLength, recebidos.length);
            byte[] dados = new byte[lidos];
            System.arraycopy(recebidos, 0, dados, 0, lidos);
            output.setData(dados);
            return lidos;
        }

        /**
         * The remaining methods return -1; this test calls none of them.
         */
        public int clearInputBuffer() { return -1; }
        public int close() { return -1; }
        public int init(int baudRate, int parity, int dataBits) { return -1; }
        public int open() { return -1; }
        public int openEx(String portPath, int baudRate, int parity, int dataBits) { return -1; }
        public int read(BytesValue output, int timeout) { return -1; }
        public int write(byte[] buffer, int length) { return -1; }
    }

    @Test
    public void leituraAtravesDoBinderPreencheOValorDeSaida() throws RemoteException {
        final PortaDoServico servico = new PortaDoServico();
        // Binder de outro processo: sem interface local, então asInterface devolve o Proxy e a
        // chamada passa por Parcel até o onTransact do Stub.
        IBinder remoto = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return servico.onTransact(code, data, reply, flags);
            }
        };
        ISerialPort porta = ISerialPort.Stub.asInterface(remoto);
        assertTrue(porta instanceof ISerialPort.Stub.Proxy);

        BytesValue saida = new BytesValue();
        // The output is pre-filled with six bytes, so getting four back shows it was replaced by
        // the reply data rather than left as it was.
        saida.setData(new byte[] {9, 9, 9, 9, 9, 9});
        int resultado = porta.readData(4, saida, 3000);

        assertEquals(4, resultado);
        // The check of 3000 proves the timeout was marshalled along with the length and the output
        // argument.
        assertEquals(3000, servico.timeoutRecebido);
        assertArrayEquals(new byte[] {0x02, 0x41, 0x42, 0x03}, saida.getData());
    }
}
