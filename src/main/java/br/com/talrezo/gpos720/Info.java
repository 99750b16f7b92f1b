/*
 * Returns device information strings chosen by a numeric id. Some come from the device service
 * through SvrHelper and some are fixed constants. EMV kernel versions are looked up in maps the
 * device service returns, keyed by EmvKernel descriptions, and unknown ids yield an empty string.
 */
package br.com.talrezo.gpos720;

import android.os.RemoteException;

public class Info {
    private static final Logger2 logger = new Logger2(Info.class.getSimpleName());

    private Info() {}

    @SuppressWarnings({"unused", "unchecked", "SpellCheckingInspection"})
    public static String getInfo(int id) {
        String s;
        switch (id) {
            case 32769:
                try {
                    // Only this lookup catches RemoteException, falling back to an empty string;
                    // the other device calls here have no handler.
                    s = SvrHelper.getInstance().getDevice().getCustomerSN();
                } catch (RemoteException ignored) {
                    s = "";
                }
                break;
            case 32770:
                s = SvrHelper.getInstance().getDevice().getHardwareVersion();
                break;
            case 32771:
                // Yields the fixed model name followed by ";1024MB".
                s = String.format("%s;1024MB", "GPOS720");
                break;
            case 32772:
                s = "Alvonia";
                break;
            case 32774:
                // Keeps characters 7 through 26, so the firmware string must be at least 27
                // characters long or substring throws StringIndexOutOfBoundsException.
                s = SvrHelper.getInstance().getDevice().getSecureFirmwareVersion().substring(7, 27);
                break;
            case 32776:
            case 32777:
            case 32778:
                // %3s only pads values shorter than three characters, so the four-character
                // version passes unchanged and these three ids share one hyphen-joined string.
                s = String.format("%3s-%s", "1.37", "231212");
                break;
            case 32784:
                s = (String) SvrHelper.getInstance().getDevice().getEMVKernelNameVersion().get(EmvKernel.EMV.description);
                break;
            case 32785:
                // Unlike the kernel ids, this reads the system modules map, using the PCDSW
                // description as key.
                s = (String) SvrHelper.getInstance().getDevice().getSystemModulesVersion().get(EmvKernel.PCDSW.description);
                break;
            case 32786:
                s = (String) SvrHelper.getInstance().getDevice().getEMVKernelNameVersion().get(EmvKernel.PAYPASS.description);
                break;
            case 32787:
                s = (String) SvrHelper.getInstance().getDevice().getEMVKernelNameVersion().get(EmvKernel.PAYWAVE.description);
                break;
            case 32788:
                s = (String) SvrHelper.getInstance().getDevice().getEMVKernelNameVersion().get(EmvKernel.EXPRESSPAY.description);
                break;
            case 32789:
                s = (String) SvrHelper.getInstance().getDevice().getEMVKernelNameVersion().get(EmvKernel.DISCOVER.description);
                break;
            case 32790:
                s = (String) SvrHelper.getInstance().getDevice().getEMVKernelNameVersion().get(EmvKernel.PURE.description);
                break;
            case 32792:
                s = (String) SvrHelper.getInstance().getDevice().getEMVKernelNameVersion().get(EmvKernel.UNIONPAY.description);
                break;
            default:
                s = "";
                break;
        }
        Object[] o = new Object[]{id, s};
        return s;
    }

    /**
     * Each description is the exact key used for the map lookups in getInfo.
     */
    enum EmvKernel {EMV("EMV"),
                    ENTRYPOINT("EntryPoint"),
                    PAYPASS("PayPass"),
                    PAYWAVE("PayWave"),
                    EXPRESSPAY("ExpressPay"),
                    DISCOVER("D-PAS/ZIP"),
                    PURE("pure"),
                    UNIONPAY("qUICS"),
                    PCDSW("F20-PCD-SW");

        final String description;

        EmvKernel(String description) {
            this.description = description;
        }
    }
}
