/*
 * Gathers the PPComp status codes as interface fields, which Java makes public, static and final,
 * so an implementing type, such as an exception subclass, can read them without qualification.
 */
package br.com.alvonia.ppcomp;

/**
 * Códigos de status da PPComp que PPCompException.set converte em subclasses próprias; cada
 * subclasse leva o seu código.
 */
public interface IPPCompConstants {

    /**
     * Codes are sparse: 4 to 8, 23 to 30 and 36 to 39 have no constant, so anything indexed by
     * code cannot assume a dense range starting at 1.
     */
    int PPCOMP_PROCESSING = 1;
    int PPCOMP_NOTIFY = 2;
    int PPCOMP_NO_SEC = 3;
    int PPCOMP_ERR_PKT_SEC = 9;
    int PPCOMP_INV_CALL = 10;
    int PPCOMP_INV_PARAM = 11;
    int PPCOMP_TIMEOUT = 12;
    int PPCOMP_CANCEL = 13;
    int PPCOMP_ALREADY_OPEN = 14;
    int PPCOMP_NOT_OPEN = 15;
    int PPCOMP_EXEC_ERROR = 16;
    int PPCOMP_INV_MODEL = 17;
    int PPCOMP_NO_FUNC = 18;
    int PPCOMP_ERR_MANDAT = 19;
    int PPCOMP_TAB_EXP = 20;
    int PPCOMP_TAB_ERR = 21;
    int PPCOMP_NO_APPLIC = 22;
    int PPCOMP_COMM_ERR = 31;
    int PPCOMP_UNKNOWN_STAT = 32;
    int PPCOMP_RSP_ERR = 33;
    int PPCOMP_COMM_TOUT = 34;
    int PPCOMP_DATA_NOT_FOUND = 35;
    int PPCOMP_INT_ERR = 40;
    int PPCOMP_MC_DATA_ERR = 41;
    int PPCOMP_ERR_PIN = 42;
    int PPCOMP_NO_CARD = 43;
    int PPCOMP_PIN_BUSY = 44;
    int PPCOMP_RSP_OVERFLOW = 45;
    int PPCOMP_SAM_ERR = 50;
    int PPCOMP_NO_SAM = 51;
    int PPCOMP_SAM_INV = 52;
    /**
     * 63 has no constant between PPCOMP_CARD_INV and PPCOMP_CARD_N_AUTH.
     */
    int PPCOMP_DUMB_CARD = 60;
    int PPCOMP_ERR_CARD = 61;
    int PPCOMP_CARD_INV = 62;
    int PPCOMP_CARD_N_AUTH = 64;
    int PPCOMP_CARD_EXPIRED = 65;
    int PPCOMP_CARD_ERR_STRUCT = 66;
    int PPCOMP_CARD_INVALIDAT = 67;
    int PPCOMP_CARD_PROBLEMS = 68;
    int PPCOMP_CARD_INV_DATA = 69;
    int PPCOMP_CARD_APP_NAV = 70;
    int PPCOMP_CARD_APP_NAUT = 71;
    int PPCOMP_NO_BALANCE = 72;
    int PPCOMP_LIMIT_EXC = 73;
    int PPCOMP_CARD_NOT_EFFECT = 74;
    int PPCOMP_VC_INV_CURR = 75;
    int PPCOMP_ERR_FALLBACK = 76;
    int PPCOMP_INV_AMOUNT = 77;
    int PPCOMP_ERR_MAX_AID = 78;
    int PPCOMP_CARD_BLOCKED = 79;
    int PPCOMP_CTLSS_MULTIPLE = 80;
    int PPCOMP_CTLSS_COMM_ERR = 81;
    int PPCOMP_CTLSS_INVALIDAT = 82;
    int PPCOMP_CTLSS_PROBLEMS = 83;
    int PPCOMP_CTLSS_APP_NAV = 84;
    int PPCOMP_CTLSS_APP_NAUT = 85;
    int PPCOMP_MF_N_FOUND = 100;
    int PPCOMP_MF_ERR_FMT = 101;
    int PPCOMP_MF_ERR = 102;
    /**
     * The last two codes, 1000 and 8001, lie far past 102, so a bounds check against the highest
     * media-file code would miss them.
     */
    int PPCOMP_ERR = 1000;
    int PPCOMP_JNI = 8001;

}
