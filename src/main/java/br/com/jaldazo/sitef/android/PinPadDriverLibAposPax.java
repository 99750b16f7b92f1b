/*
 * Adapts a pinpad command stream to a device reached through abstract send and receive hooks,
 * while simulating key-capture commands on an on-screen pad. Outgoing frames go through write,
 * which inspects the three-letter command: GKY is answered locally, CKE may start local key
 * capture and is still sent, and OPN and CLO reset the capture flags. Device replies and locally
 * built packets share one byte queue guarded by this object's monitor, which readCtrl, readSyn and
 * readData drain. On each pass readSyn polls the on-screen pad so that simulated answers get
 * queued. Device reads run on a worker thread that wakes the waiting reader when bytes arrive.
 */
package br.com.jaldazo.sitef.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

abstract class PinPadDriverLibAposPax implements IPinPadDriver {
  private static final String LOGTAG = "PPDriverPax";


  /**
   * Pending reply bytes in arrival order, holding both device bytes and locally built packets,
   * guarded by this object's monitor.
   */
  private final ArrayDeque<Byte> respBuffer = new ArrayDeque<>(2048);
  /**
   * True only when the latest device read returned a single ACK byte; while it is true,
   * queueNotify turns messages into NTM packets.
   */
  private boolean isInsideNotifyWindow = false;
  /**
   * Worker thread of the device read in progress, or null; this keeps at most one device read
   * outstanding.
   */
  private Thread readThread = null;

  /**
   * Set while a keyboard-only CKE capture waits for a key on the on-screen pad.
   */
  private boolean checkEventSomenteTecladoIniciado;



  /**
   * Set while a GKY capture waits for a key on the on-screen pad; it is checked before the CKE
   * flag.
   */
  private boolean getKeyIniciado;

  public static boolean isImplemented () { return true; }

    /**
     * Ensures keymap.dat exists in the app's private files directory, copying it from the APK
     * assets when only the assets have it. Any failure is logged and swallowed, so construction
     * does not fail on this step.
     */
    public PinPadDriverLibAposPax(android.app.Activity currentActivity, PPMessageHandler callingApp, boolean protocolConv) {
        try{
            String[] arquivos = currentActivity.fileList();
            if(!Arrays.asList(arquivos).contains("keymap.dat")){

                String[] enderecosAssets= currentActivity.getAssets().list("");
                if(Arrays.asList(enderecosAssets).contains("keymap.dat")){
                    CliSiTefI.GeraTrace("APOS", "Aviso PinPadDriverApos", "keymap.dat nao encontrado no ./files, CliSiTef copiara do assets");
                    copiaAsset( currentActivity,"keymap.dat");
                }else{
                    CliSiTefI.GeraTrace("APOS", "Aviso PinPadDriverApos", "keymap.dat nao encontrado no filesDir e nem no assets (provavelmente ocorrera de erro de chaves)");
                }
            }else{
                CliSiTefI.GeraTrace("APOS", "Aviso PinPadDriverApos", "keymap.dat ja se encontra no ./files (CliSiTef nao vai gerar)");
            }
        }catch (Exception e){
            CliSiTefI.logStackTrace(e);
        }



    }


    /**
     * Copies one asset byte for byte, in 1 KB chunks, into a private file of the same name,
     * replacing any existing file; errors are logged, not thrown.
     */
    private void copiaAsset(android.content.Context ctx, String fileName){
        try (InputStream is = ctx.getAssets().open(fileName);
             FileOutputStream os = ctx.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            byte[] buffer = new byte[1024];
            int len;
            while((len = is.read(buffer)) > 0){
                os.write(buffer, 0, len);
            }
            os.close();
            is.close();
        } catch (Exception e) {
            CliSiTefI.logE(LOGTAG, "Failed to copy asset ["+fileName+"]: "+e.getMessage());
            CliSiTefI.logStackTrace(e);

        }
    }

    /**
     * Sends the single byte 0x18 and waits up to one second for one reply byte, which is
     * discarded. The frame is shorter than seven bytes, so write forwards it without parsing a
     * command.
     */
    private void sendAbort(){

		byte[] buff = new byte[20];

		byte[] na = new byte[1];
		na[0] = 0x18;

		write(na);
		read(buff, 1, 1000);
	}

  @Override
  public String getCurrentBcVersion () {
    return null;
  }


  @Override
  public void setCurrentBcVersion (String bcVersion) {
  }


	@Override
	public synchronized boolean start() {

		// Starting only cancels whatever the device was doing, and it reports success whether or
		// not a reply arrived.
		sendAbort();

		return true;
	}


	@Override
	public void terminate() {
		sendAbort();
	}


	/**
   * Limpa a fila do pinpad.
   *
   */

	@Override
	public synchronized void flush() {
		respBuffer.clear();
	}

    /**
     * Clearing both flags makes readSyn stop polling the on-screen pad.
     */
    private void reiniciaFlagsTeclado () {
        checkEventSomenteTecladoIniciado = false;
        getKeyIniciado = false;
    }

    // ACK = 6, STX = 22, ETX = 23 seguido do CRC16
    private void queueResult (String type, int ppStatus, String dados, boolean preceedAck) {
        // Frame layout: an optional ACK, then 22, then type, three-digit status, three-digit data
        // length and data, then 23 and a big-endian CRC16 over the middle text only. Example: type
        // GKY with status 5 and no data gives the text GKY005000. This must run while holding this
        // object's monitor, because notifyAll requires it; the notify wakes a reader blocked in
        // populateRespBufferWithBcResponse.
        if ( preceedAck ) respBuffer.add((byte) 6);
        respBuffer.add((byte) 22);
        // ISO-8859-1 encodes each char as one byte, so the length field equals the byte count of
        // the data.
        byte[] outbuff = (String.format( Locale.ENGLISH, "%s%03d%03d%s", type, ppStatus, dados.length(), dados)).getBytes(StandardCharsets.ISO_8859_1);
        for ( byte b : outbuff ) {
            respBuffer.add(b);
        }

        respBuffer.add((byte) 23);
        short crc = PinPadCtrl.crc16 (outbuff, 0, outbuff.length, true);
        respBuffer.add((byte) (crc >> 8));
        respBuffer.add((byte) (crc & 0xff));
        notifyAll();
    }

    private void queueResult (String type, int ppStatus) {
        queueResult(type, ppStatus, "", true);
    }

    /**
     * Builds a packet without the leading ACK; it is used for answers to GKY and CKE and for
     * notify messages.
     */
    private synchronized void queueSimulatedResponse (String type, int ppStatus, String dados) {
        queueResult(type, ppStatus, dados, false);
    }

    private synchronized void queueSimulatedResponse (String type, int ppStatus) {
        queueResult(type, ppStatus, "", false);
    }

    synchronized void queueNotify (String message) {
        // Messages that arrive outside the window after a lone ACK are dropped.
        if ( isInsideNotifyWindow ) {
            // Control whitespace becomes spaces and non-ASCII characters become underscores, and
            // the result is then cut to 32 characters.
            message = message.replace('\r',' ').replace('\n',' ').replace('\t',' ').trim();
            message = message.replaceAll("[^\\p{ASCII}]","_"); // não permite caracteres UTF-8 na mensagem
            if ( message.length() > 32 ) message = message.substring(0,32);
            queueSimulatedResponse("NTM", 0, message);
        }
    }


	@Override
	public synchronized int write(byte[] outBuffer) {
    // Only frames of seven or more bytes are parsed. The command letters sit after the first byte,
    // and the parameters exclude those four leading bytes and the last three.
    if ( outBuffer.length >= 7 ) {
      String cmd = new String(outBuffer, 1, 3);
      String cmdParams = new String(outBuffer, 4 , outBuffer.length-7, StandardCharsets.ISO_8859_1);
      int iTipoCmd = -1;
      switch ( cmd ) {
        case "OPN":
          iTipoCmd = 0;
            if (iTipoCmd == 0 || iTipoCmd == 1) {
                reiniciaFlagsTeclado();
            }
          break;
        case "CLO":
          iTipoCmd = 1;
            if (iTipoCmd == 0 || iTipoCmd == 1) {
                reiniciaFlagsTeclado();
            }
          break;
        case "GKY":
          iTipoCmd = 2;

            // GKY is answered entirely locally: the ACK is queued and the frame never reaches the
            // device.
            if (iTipoCmd == 2) {
                startGKY();
                return outBuffer.length;
            }

            break;
         case "CKE":
          iTipoCmd = 3;
            if (iTipoCmd == 3) {
                // The first parameter decides whether local capture starts; the frame is still
                // sent to the device afterwards.
                startKeyCKE( extraiParametros(cmdParams)[0] /* bKill */ );
            }

            break;
      }
    }
    // Any non-negative result from the device hook reports the whole frame as written; a negative
    // result reports zero.
    int written = diretoEnviaComando(outBuffer, outBuffer.length);
    return ((written >= 0) ? outBuffer.length : 0);
	}


  // Retira do buffer de respostas os bytes até o fim do último pacote (ETX = 23 seguido de 2 bytes de CRC)
  private byte[] consumeRespBuffer () {
    // Counts the bytes to take. Each 23 extends the count past its two CRC bytes and marks a
    // packet end; a 23 without two following bytes cuts the count back to the last complete end.
    // Bytes after the last 23 are taken too. Example: a lone 6 yields [6]; 22 G K Y 0 0 5 0 0 0 23
    // c1 c2 yields all 13 bytes; the same packet without c2 yields nothing and leaves the bytes
    // queued.
    Byte[] arrRespBuffer = respBuffer.toArray(new Byte[0]);
    int dataLen = 0;
    int lastEnd = 0;
    for (int ix = 0; ix < arrRespBuffer.length; ++ix) {
      ++dataLen;
      if ( arrRespBuffer[ix] == 23 ) {
        if ( ix + 2 >= arrRespBuffer.length ) {
          dataLen = lastEnd;
          break;
        }
        dataLen += 2;
        // Skipping over the CRC bytes keeps a CRC byte equal to 23 from being taken as a packet
        // end.
        ix += 2;
        lastEnd = dataLen;
      }
    }
    byte[] result = new byte[dataLen];
    for ( int ix = 0; ix < result.length; ++ix ) {
      result[ix] = respBuffer.removeFirst();
    }
    return result;
  }


  private synchronized void populateRespBufferWithBcResponse (int timeout) {

    // A worker is started only if none is running; a later caller simply waits for the same read.
    if ( readThread == null ) {
      final PinPadDriverLibAposPax lock = this;
      readThread = new Thread(new Runnable() {
        @Override
        public void run() {
          byte[] responseBuffer = new byte[4096];
          int len = diretoRecebeResposta(responseBuffer, timeout);
          synchronized (lock) {
            if (len > 0) {
              for (int ix = 0; ix < len; ++ix) {
                respBuffer.add(responseBuffer[ix]);
              }
              // Any other reply, including a multi-byte packet, closes the notify window.
              isInsideNotifyWindow = (len == 1 && responseBuffer[0] == 6);
            }
            readThread = null;
            lock.notifyAll();
          }
        }
      });
      readThread.start();
    }
    try {
      // wait releases the monitor so the worker can append. It returns on the worker's notifyAll,
      // on the notifyAll of any queued packet, or after the timeout; a timeout of 0 waits until
      // notified.
      wait(timeout);
    } catch (InterruptedException ignored) {
    }
  }


  /**
   * Lê a resposta retornada pelo pinpad.
   * @param buffer recebe a resposta
   * @param len número de bytes a receber
   * @param timeout tempo de espera
   * @return número de bytes lidos
   */
  public synchronized int read(byte[] buffer, int len, int timeout) {
    // The device is asked only when the queue holds fewer bytes than requested. The result may
    // still be short, and 0 means nothing arrived in time.
    if ( len > respBuffer.size() ) {
      populateRespBufferWithBcResponse(timeout);
    }
    int ix = 0;
    while ( ix < len ) {
      if ( respBuffer.isEmpty() ) break;
      buffer[ix++] = respBuffer.removeFirst();
    }
    return ix;
  }


  @Override
  public synchronized PinPadDriverReadResult<Byte> readCtrl(int timeout) {
    Log.d (LOGTAG, "**** readCtrl (ACK/NAK/EOT)");
    PinPadDriverReadResult<Byte> result = new PinPadDriverReadResult<Byte>();
    result.error = false;
    result.complete = false;
    result.data = null;
    // Polls one byte at a time with 100 ms reads until a byte arrives or the deadline passes; at
    // least one read is attempted even with a zero timeout.
    long endTime = System.currentTimeMillis() + timeout;
    while (true) {
      byte[] buff = new byte[1];
      if (read(buff, 1, 100) > 0) {
        // EOT = 4, ACK = 6, NAK = 21
        if (buff[0] == 4 || buff[0] == 6 || buff[0] == 21) {
          result.complete = true;
          result.data = buff[0];
        }
        // Any other byte is consumed and returned with complete set to false.
        return result;
      }
      if ( System.currentTimeMillis() < endTime ) continue;
      return result;
    }
  }


  @Override
  public PinPadDriverReadResult<Byte> readSyn(int timeout) {
    synchronized (this) {
      PinPadDriverReadResult<Byte> result = new PinPadDriverReadResult<Byte>();
      result.error = false;
      result.complete = false;
      result.data = null;
      // A timeout of -1 is treated as ten seconds.
      long endTime = System.currentTimeMillis() + ((timeout == -1) ? 10000 : timeout);
      while (true) {
        // Polling the on-screen pad first lets a finished GKY or CKE queue its simulated packet
        // before the read.
        checkGkyAndKeyCke();
        byte[] buff = new byte[1];
        synchronized (this) {
          if (read(buff, 1, 100) > 0) {
            // SYN = 22
            if (buff[0] == 22) {
              result.complete = true;
              result.data = buff[0];
              // The 22 is pushed back so that readData receives the packet starting from its first
              // byte.
              respBuffer.addFirst((byte) 22);
            }
            return result;
          }
        }
        if (System.currentTimeMillis() < endTime) continue;
        return result;
      }
    }
  }


	@Override
	public synchronized PinPadDriverReadResult<byte[]> readData(int timeout) {
		Log.d(LOGTAG, "**** readData timeout:" + timeout);
		PinPadDriverReadResult<byte[]> result = new PinPadDriverReadResult<>();
		result.error = false;
		// Complete is always reported, and the data may be empty when no whole packet is queued.
		result.complete = true;
		result.data = consumeRespBuffer();
		// The command letters follow the leading byte and the status follows them. For these key
		// commands, a status other than 001 ends local capture and hides the pad.
		if ( result.data.length >= 7 ) {
			String cmd = new String(result.data, 1, 3);
			String status = new String(result.data, 4, 3);
			if ( cmd.equals("GOC") || cmd.equals("GPN") || cmd.equals("GKY") || cmd.equals("CKE") ) {
				if ( !status.equals("001") ) { // status 1 = retorno acumulado (é necessário continuar teclando)
					reiniciaFlagsTeclado();
					ppFragmentHidePinpad();
				}
			}
		}
		return result;
	}


    // Verifica a tecla pendente do GKY ou do CKE em andamento
    private void checkGkyAndKeyCke () {
        if ( getKeyIniciado ) {
            checkGKY();
        } else if ( checkEventSomenteTecladoIniciado ) {
            checkKeyCKE();
        }
    }


    /**
     * The ACK is queued at once, so the caller's acknowledgement read succeeds without the device.
     */
    private void startGKY () {
        respBuffer.add((byte) 6);
        ppFragmentShowPinpadFuncOnly();
        getKeyIniciado = true;
    }


    private void checkGKY () {
        // A result of 1 means no key yet. Any other value ends capture and becomes the GKY status;
        // for example, 13 gives the text GKY013000.
        int er = ppFragmentGetKey();
        if ( er != 1 ) {
            queueSimulatedResponse ("GKY", er);
            // Ao receber a resposta é necessário retornar anulando possíveis eventos de captura de key
            ppFragmentHidePinpad();
            getKeyIniciado = false;
        }
    }


  private void startKeyCKE (String bKill) {
    // Capture starts only for a parameter of 1 followed by one or more zeros, such as 1000. Any
    // other value, including a bare 1, stops it.
    if ( bKill.matches("^10+$") ) {
      respBuffer.add((byte) 6);
      ppFragmentShowPinpadFuncOnly();
      checkEventSomenteTecladoIniciado = true;
    } else {
      checkEventSomenteTecladoIniciado = false;
    }
  }


	private void checkKeyCKE () {
		// When a result other than 1 arrives, the device command is cancelled and the queue
		// cleared before the answer is queued, so the abort's reply and any stale bytes cannot
		// come before it. Example: 13 gives status 000 and data 013.
		int er = ppFragmentGetKey();
		if ( er != 1 ) {
			checkEventSomenteTecladoIniciado = false;
      sendAbort();
      flush();
			queueSimulatedResponse ("CKE", 0, String.format(Locale.ENGLISH,"0%02d", er));
			// Ao receber a resposta é necessário retornar anulando possíveis eventos de captura de key
			ppFragmentHidePinpad();
		}
	}


  private static String[] extraiParametros(String buffCmd) {
    List<String> param = new ArrayList<>();
    for (int buffer=0; buffer < buffCmd.length(); ) {
      // Parameters form a chain of three-digit lengths, each followed by its value; for example,
      // 0041000 yields one value, 1000. Malformed text throws NumberFormatException or
      // StringIndexOutOfBoundsException.
      int len = Integer.parseInt(buffCmd.substring(buffer, buffer+3));
      param.add(buffCmd.substring(buffer+3, buffer+3+len));
      buffer = buffer +(3+len);
    }
    return param.toArray(new String[]{});
  }




    public abstract void ppFragmentShowPinpadFuncOnly ();
    /**
     * Must return 1 while no key is available; any other value ends GKY or CKE capture and is
     * reported as its result.
     */
    public abstract int ppFragmentGetKey ();
    public abstract void ppFragmentHidePinpad();

    /**
     * write treats a negative return as failure and any other value as success.
     */
    public abstract int diretoEnviaComando (byte[] outBuffer, int len);
    /**
     * Returns the number of bytes placed in input; only a positive count is queued.
     */
    public abstract int diretoRecebeResposta (byte[] input, long inputTimeout);
}
