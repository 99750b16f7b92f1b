/*
 * Adapts slot-numbered smart card calls to the readers reached through SvrHelper: slot 1 is the IC
 * reader, and slots 2 and 3 are PSAM positions 1 and 2. power resets or closes a slot and keeps
 * its ATR in a CardBuffer. transmit needs that ATR; for cards not on T=1 it rewrites some
 * responses into 6Cxx or 61xx status words and answers the follow-up command from the slot's
 * ApduCache. getCapabilities reports card presence or copies the stored ATR, and reader codes pass
 * through mapError.
 */
package br.com.talrezo.gpos720;

import com.bellevan.library.smartpos.datautils.BytesTypeValue;
import com.bellevan.library.smartpos.datautils.IntTypeValue;

import java.util.Arrays;

public class IFDPlug {
    private static final Logger2 logger = new Logger2(IFDPlug.class.getSimpleName());
    private static final SvrHelper svrHelper = SvrHelper.getInstance();
    private static CardBuffer icCard;
    private static CardBuffer psam1Card;
    private static CardBuffer psam2Card;

    private IFDPlug() {
    }

    /**
     * Actions 0 and 1 both reset the slot and store its ATR; action 2 closes it. Any other slot or
     * action returns -8 without touching a reader. For example, power(2, 0) resets PSAM 1 and
     * returns 0 when the reader reports 0.
     */
    public static int power(int slot, int action) {
        BytesTypeValue resetData = new BytesTypeValue();
        int scrRet;
        switch (action) {
        case 0:
        case 1:
            switch (slot) {
            case 1:
                // Cleared first, so a failed reset leaves no stale ATR and transmit on this slot
                // then returns -92.
                icCard = null;
                scrRet = svrHelper.getIcReader().reset(resetData);
                if (scrRet == 0) {
                    icCard = new CardBuffer(resetData.getData(), resetData.getData().length);
                }
                break;
            case 2:
                psam1Card = null;
                scrRet = svrHelper.getPSamReader().reset(1, resetData);
                if (scrRet == 0) {
                    psam1Card = new CardBuffer(resetData.getData(), resetData.getData().length);
                }
                break;
            case 3:
                psam2Card = null;
                scrRet = svrHelper.getPSamReader().reset(2, resetData);
                if (scrRet == 0) {
                    psam2Card = new CardBuffer(resetData.getData(), resetData.getData().length);
                }
                break;
            default:
                Object[] badSlotArgs = new Object[]{slot};
                return -8;
            }

            Object[] resetArgs = new Object[]{scrRet};
            break;
        case 2:
            switch (slot) {
            case 1:
                icCard = null;
                // Closing drops the ATR as well, so the slot needs a new reset before transmit or
                // tag 773 uses it again.
                scrRet = svrHelper.getIcReader().close();
                break;
            case 2:
                psam1Card = null;
                scrRet = svrHelper.getPSamReader().close(1);
                break;
            case 3:
                psam2Card = null;
                scrRet = svrHelper.getPSamReader().close(2);
                break;
            default:
                Object[] badSlotArgs = new Object[]{slot};
                return -8;
            }

            Object[] closeArgs = new Object[]{scrRet};
            break;
        default:
            Object[] badActionArgs = new Object[]{action};
            return -8;
        }

        return mapError(scrRet);
    }

    /**
     * Returns -8 for a slot outside 1..3 and -92 when the slot has no ATR. Returns a negative
     * mapped code when the reader fails; otherwise it returns 0, with the response in recvData and
     * its length in recvDataLen[0]. A pending cached answer is served without contacting the card.
     */
    public static int transmit(int slot, byte[] sendData, int[] recvDataLen, byte[] recvData, char disableCache) {
        int retVal;
        if (slot > 0 && slot <= 3) {
            CardBuffer cardBuffer;
            switch (slot) {
            case 1:
                cardBuffer = icCard;
                break;
            case 2:
                cardBuffer = psam1Card;
                break;
            case 3:
                cardBuffer = psam2Card;
                break;
            default:
                cardBuffer = null;
            }

            if (cardBuffer == null) {
                return -92;
            }

            // Caching stays enabled unless the ATR's TD1 byte announces protocol T=1
            boolean isFrameEnd = true;
            ApduCache slotCache = slotStates[slot - 1];
            // Walks the ATR when its first byte is 59 or 63. T0 bits 16, 32 and 64 each add one
            // byte, for TA1, TB1 and TC1; bit 128 means TD1 follows, and an odd TD1 turns caching
            // off. Example: for ATR 3B 90 11 81, TA1 is present, so pos is 3, TD1 is 0x81 and
            // isFrameEnd becomes false.
            if (cardBuffer.length >= 2 && (cardBuffer.data[0] == 59 || cardBuffer.data[0] == 63)) {
                byte t0 = cardBuffer.data[1];
                int pos = (t0 & 16) != 0 ? 3 : 2;
                if (pos <= cardBuffer.length) {
                    if ((t0 & 32) != 0) {
                        ++pos;
                    }

                    if (pos <= cardBuffer.length) {
                        if ((t0 & 64) != 0) {
                            ++pos;
                        }

                        if (pos < cardBuffer.length && (t0 & 128) != 0 && (cardBuffer.data[pos] & 1) != 0) {
                            isFrameEnd = false;
                        }
                    }
                }
            }

            slotCache.cc = isFrameEnd;
            // The char compares by value, so only char value 1 disables caching; the character '1'
            // (value 49) does not.
            slotCache.cci = disableCache == 1;

            byte[] tmpRet;
            // A pending entry is one-shot: it is cleared here whether or not this command matches.
            // It is served only when the command equals the stored follow-up APDU and the stored
            // response fits in recvData.
            if (slotCache.cache && slotCache.cc && !slotCache.cci) {
                slotCache.cache = false;
                if (Arrays.equals(sendData, slotCache.apdu) && slotCache.len <= recvData.length) {
                    tmpRet = slotCache.data;
                    System.arraycopy(tmpRet, 0, recvData, 0, slotCache.len);
                    recvDataLen[0] = slotCache.len;
                    retVal = 1;
                } else {
                    retVal = 0;
                }
            } else {
                retVal = 0;
            }
            if (retVal != 0) {
                return 0;
            }

            int scrRet;
            switch (slot) {
            case 1:
                scrRet = svrHelper.getIcReader().sendApduCustomer(sendData, sendData.length, recvData, recvDataLen);
                Object[] icArgs = new Object[]{scrRet};
                retVal = mapError(scrRet);
                break;
            case 2:
                scrRet = svrHelper.getPSamReader().sendApduCustomer(1, sendData, sendData.length, recvData, recvDataLen);
                Object[] psam1Args = new Object[]{scrRet};
                retVal = mapError(scrRet);
                break;
            case 3:
                scrRet = svrHelper.getPSamReader().sendApduCustomer(2, sendData, sendData.length, recvData, recvDataLen);
                Object[] psam2Args = new Object[]{scrRet};
                retVal = mapError(scrRet);
                break;
            default:
                Object[] badSlotArgs = new Object[]{slot};
                retVal = -8;
            }

            if (retVal < 0) {
                return retVal;
            }

            // Emulate T=0 procedure status words (6Cxx / 61xx) and keep the response for the follow-up command
            int sendLen = sendData.length;
            int recvLen = recvDataLen[0];
            // Stores the real response (2 to 260 bytes) when caching applies. The pending flag is
            // always false on entry, so a command that gets no synthesized status returns the
            // card's response unchanged.
            if (slotCache.cc && !slotCache.cci && recvLen >= 2 && recvLen <= slotCache.data.length
                    && recvLen <= recvData.length) {
                tmpRet = slotCache.data;
                System.arraycopy(recvData, 0, tmpRet, 0, recvLen);
                slotCache.len = recvLen;
                // For a 5-byte command, a 90 00 response whose data length differs from P3 becomes
                // 6C with the real length. Example: 00 B0 00 00 10 answered with 8 data bytes plus
                // 90 00 gives recvLen 10 and status 6C 08, and the follow-up 00 B0 00 00 08
                // returns the stored 10 bytes.
                if (sendLen == 5) {
                    byte[] apdu = sendData;
                    int flag = apdu[4] & 0xFF;
                    if (flag != recvLen - 2 && slotCache.data[recvLen - 2] == -112 && slotCache.data[recvLen - 1] == 0) {
                        tmpRet = slotCache.sw;
                        tmpRet[0] = 108;
                        tmpRet = slotCache.sw;
                        tmpRet[1] = (byte) (recvLen - 2);
                        tmpRet = slotCache.apdu;
                        tmpRet[0] = apdu[0];
                        tmpRet[1] = apdu[1];
                        tmpRet[2] = apdu[2];
                        tmpRet[3] = sendData[3];
                        tmpRet[4] = slotCache.sw[1];
                        slotCache.cache = true;
                    }
                }

                // Any longer command gets 61 plus recvLen minus 2, and its follow-up is 00 C0 00
                // 00 with that length (-64 is 0xC0). For example, 4 data bytes plus status give 61
                // 04.
                if (sendLen > 5) {
                    tmpRet = slotCache.sw;
                    tmpRet[0] = 97;
                    tmpRet = slotCache.sw;
                    tmpRet[1] = (byte) (recvLen - 2);
                    tmpRet = slotCache.apdu;
                    tmpRet[0] = 0;
                    tmpRet[1] = -64;
                    tmpRet[2] = 0;
                    tmpRet[3] = 0;
                    tmpRet[4] = slotCache.sw[1];
                    slotCache.cache = true;
                }
            } else {
                slotCache.cache = false;
            }

            boolean cached = slotCache.cache;
            if (cached) {
                if (slotCache.cache && slotCache.cc && !slotCache.cci) {
                    // The caller then sees only the synthesized 2-byte status, with the rest of
                    // recvData and recvDataLen zeroed.
                    Arrays.fill(recvData, (byte) 0);
                    Arrays.fill(recvDataLen, 0);
                    System.arraycopy(slotCache.sw, 0, recvData, 0, 2);
                    recvDataLen[0] = 2;
                }

                return 0;
            } else {
                return 0;
            }
        } else {
            return -8;
        }
    }

    /**
     * Any tag other than 768 or 773, or any slot other than 1 to 3, returns -8.
     */
    public static int getCapabilities(int slot, int tag, int[] scArrayLen, byte[] scArrayData) {
        int scrRet;
        IntTypeValue cardStatus;
        switch (tag) {
        case 768:
            cardStatus = new IntTypeValue();
            scArrayData[0] = 0;
            scArrayLen[0] = 1;
            switch (slot) {
            case 1:
                scrRet = svrHelper.getIcReader().getCardStatus(cardStatus);
                break;
            case 2:
                scrRet = svrHelper.getPSamReader().getCardStatus(1, cardStatus);
                Object[] psam1Args = new Object[]{scrRet, cardStatus.getData()};
                break;
            case 3:
                scrRet = svrHelper.getPSamReader().getCardStatus(2, cardStatus);
                Object[] psam2Args = new Object[]{scrRet, cardStatus.getData()};
                break;
            default:
                Object[] badSlotArgs = new Object[]{slot};
                return -8;
            }

            // The presence byte becomes 1 only when the status query returns 0 and reports a
            // positive status. A failed query leaves 0 and makes the method return a negative
            // mapped code.
            if (scrRet == 0 && cardStatus.getData() > 0) {
                scArrayData[0] = 1;
            }
            break;
        case 773:
            // Copies the stored ATR, so scArrayData must hold up to 64 bytes. An unpowered slot
            // yields length 0 and still returns 0.
            scArrayLen[0] = 0;
            switch (slot) {
            case 1:
                if (icCard != null) {
                    System.arraycopy(icCard.data, 0, scArrayData, 0, icCard.length);
                    scArrayLen[0] = icCard.length;
                }
                break;
            case 2:
                if (psam1Card != null) {
                    System.arraycopy(psam1Card.data, 0, scArrayData, 0, psam1Card.length);
                    scArrayLen[0] = psam1Card.length;
                }
                break;
            case 3:
                if (psam2Card != null) {
                    System.arraycopy(psam2Card.data, 0, scArrayData, 0, psam2Card.length);
                    scArrayLen[0] = psam2Card.length;
                }
                break;
            default:
                Object[] badSlotArgs = new Object[]{slot};
                return -8;
            }

            scrRet = 0;
            break;
        default:
            Object[] badTagArgs = new Object[]{tag};
            return -8;
        }

        return mapError(scrRet);
    }

    /**
     * Any reader code not listed becomes -92, the same value transmit returns when a slot has no
     * ATR.
     */
    private static int mapError(int scrRet) {
        int retVal;
        switch (scrRet) {
        case 0:
            return 0;
        case 80:
            retVal = -94;
            break;
        case 81:
        case 82:
            retVal = -93;
            break;
        case 135:
        case 262:
        case 32777:
            retVal = -10;
            break;
        default:
            retVal = -92;
        }

        Object[] logArgs = new Object[]{scrRet, retVal};
        return retVal;
    }

    /**
     * One cache per slot, indexed by slot minus 1. The static block below fills it before any
     * static method runs.
     */
    private static final ApduCache[] slotStates = new ApduCache[3];

    static {
        for (int i = 0; i < 3; i++) {
            slotStates[i] = new ApduCache();
        }
    }

    /**
     * Per-slot state: apdu is the follow-up command answered from data (len bytes), and sw is the
     * synthesized status returned in place of the real response. cc comes from the ATR check, cci
     * from the caller's flag, and cache marks an entry waiting for its follow-up.
     */
    static final class ApduCache {
        final byte[] apdu = new byte[5];
        final byte[] data = new byte[260];
        final byte[] sw = new byte[2];
        boolean cc = true;
        int len;
        boolean cache, cci;
    }

    static final class CardBuffer {
        final byte[] data = new byte[64];
        final int length;

        CardBuffer(byte[] dataBytes, int dataLength) {
            // Keeps at most 64 bytes and never a negative length; a 70-byte reset answer stores 64
            // bytes with length 64.
            this.length = Math.max(0, Math.min(dataLength, Math.min(dataBytes.length, this.data.length)));
            System.arraycopy(dataBytes, 0, this.data, 0, this.length);
        }
    }
}
