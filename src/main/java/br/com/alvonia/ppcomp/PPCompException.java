/*
 * Represents a failed operation as an exception carrying a numeric status code and an optional
 * description. The static set method turns a status code into control flow. It returns normally
 * for the codes treated as success and otherwise throws a type chosen by the code, falling back to
 * this base class for codes with no label. The PPCOMP_ constants come from the implemented
 * IPPCompConstants interface. Callers read the result through getErrorCode, getDescription or
 * toString, which joins the runtime class name, the code and the description.
 */
package br.com.alvonia.ppcomp;

import br.com.alvonia.ppcomp.exceptions.PPCompAlreadyOpenException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSAppNautException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSAppNavException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSCommErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSInvalidatException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSMultipleException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSProblemsException;
import br.com.alvonia.ppcomp.exceptions.PPCompCancelException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardAppNautException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardAppNavException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardBlockedException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardErrStructException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardExpiredException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardInvDataException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardInvException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardInvalidatException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardNAuthException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardNotEffectException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardProblemsException;
import br.com.alvonia.ppcomp.exceptions.PPCompCommErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompCommtOutException;
import br.com.alvonia.ppcomp.exceptions.PPCompDataNotFoundException;
import br.com.alvonia.ppcomp.exceptions.PPCompDumbCardException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrCardException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrFallbackException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrMandatException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrMaxAidException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrPinException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrPktSecException;
import br.com.alvonia.ppcomp.exceptions.PPCompExecErrorException;
import br.com.alvonia.ppcomp.exceptions.PPCompIntErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompInvAmountException;
import br.com.alvonia.ppcomp.exceptions.PPCompInvCallException;
import br.com.alvonia.ppcomp.exceptions.PPCompInvModelException;
import br.com.alvonia.ppcomp.exceptions.PPCompInvParamException;
import br.com.alvonia.ppcomp.exceptions.PPCompJNIException;
import br.com.alvonia.ppcomp.exceptions.PPCompLimitExcException;
import br.com.alvonia.ppcomp.exceptions.PPCompMCDataErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompMFErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompMFErrFmtException;
import br.com.alvonia.ppcomp.exceptions.PPCompMFNFoundException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoApplicException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoBalanceException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoCardException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoFuncException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoSamException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoSecException;
import br.com.alvonia.ppcomp.exceptions.PPCompNotOpenException;
import br.com.alvonia.ppcomp.exceptions.PPCompNotifyException;
import br.com.alvonia.ppcomp.exceptions.PPCompPinBusyException;
import br.com.alvonia.ppcomp.exceptions.PPCompProcessingException;
import br.com.alvonia.ppcomp.exceptions.PPCompRspErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompRspOverflowException;
import br.com.alvonia.ppcomp.exceptions.PPCompSamErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompSamInvException;
import br.com.alvonia.ppcomp.exceptions.PPCompTabErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompTabExpException;
import br.com.alvonia.ppcomp.exceptions.PPCompTimeoutException;
import br.com.alvonia.ppcomp.exceptions.PPCompUnknownStatException;
import br.com.alvonia.ppcomp.exceptions.PPCompVCInvCurrException;
import br.com.talrezo.gpos720.Logger2;

public class PPCompException extends Exception implements IPPCompConstants {
    /**
     * An instance field, so every exception object, including each one thrown by set, creates its
     * own Logger2. The name is PPCompException's simple name even in subclasses.
     */
    protected final Logger2 logger = new Logger2(PPCompException.class.getSimpleName());

    // Atributos de instancia
    private final int statusCode;
    /**
     * Empty, not null, when the int-only constructor is used; the protected constructor stores
     * whatever its caller passes.
     */
    private final String description;

    /**
     * Construtor protegido com implementação padrão
     * @param statusCode Código da operação realizada que gerou o erro
     * @param description Descrição detalhada do erro
     */
    protected PPCompException(int statusCode, String description) {
        // The implicit super() call leaves Exception's message null, so getMessage returns null
        // and the description is reachable only through getDescription and toString.
        this.statusCode = statusCode;
        this.description = description;
    }

    /**
     * Construtor com o código de status, sem descrição
     * @param statusCode Código da operação realizada que gerou o erro
     */
    public PPCompException(int statusCode) {
        // Used by set for unmatched codes. It supplies an empty description, so toString ends
        // right after the colon and space.
        this(statusCode, "");
    }

    /**
     * Lança a exceção da subclasse específica de acordo com o statusCode
     * @param statusCode Código da operação realizada que gerou o erro
     * @throws PPCompException Lança e exceção correspondente a subclasse específica feita da PPComException referente
     */
    public static void set(int statusCode) throws PPCompException {
        // Returns no value: it either returns normally or throws, so it works as a check after any
        // call that yields a status code. Java switch labels must be distinct compile-time
        // constants, so no PPCOMP_ constant used here can equal another one or any of 0, 4, 5, 6,
        // 7 or 8; a duplicate value stops compilation.
        switch (statusCode) {
            // SUCESSO ---------------------------------------------------------------------------------------------------------
            case 0:
            // Codes 4 to 8 fall through with 0 to the same return, so set(5), for example, throws
            // nothing, just like set(0).
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return;

            // ERROS -----------------------------------------------------------------------------------------------------------
            case PPCOMP_ERR:
                // Each error label throws at once, so labels never fall through into one another,
                // and a fresh exception object is created on every call. The dedicated types are
                // built without the statusCode given to set, so the code and description they
                // carry come from their own constructors; only the default case passes statusCode
                // on.
                throw new PPCompErrException();
            case PPCOMP_TIMEOUT:
                throw new PPCompTimeoutException();
            case PPCOMP_CANCEL:
                throw new PPCompCancelException();
            case PPCOMP_ALREADY_OPEN:
                throw new PPCompAlreadyOpenException();
            case PPCOMP_EXEC_ERROR:
                throw new PPCompExecErrorException();

            // ERROS -----------------------------------------------------------------------------------------------------------
            case PPCOMP_INV_PARAM:
                throw new PPCompInvParamException();
            case PPCOMP_INV_MODEL:
                throw new PPCompInvModelException();
            case PPCOMP_INV_CALL:
                throw new PPCompInvCallException();
            case PPCOMP_NO_SEC:
                throw new PPCompNoSecException();
            case PPCOMP_NOT_OPEN:
                throw new PPCompNotOpenException();
            case PPCOMP_NO_FUNC:
                throw new PPCompNoFuncException();
            case PPCOMP_PROCESSING:
                throw new PPCompProcessingException();
            case PPCOMP_NOTIFY:
                // The only label whose exception receives an argument, an empty string passed to
                // that type's constructor.
                throw new PPCompNotifyException("");
            case PPCOMP_ERR_PKT_SEC:
                throw new PPCompErrPktSecException();

            // APLICAÇÃO/CARTÃO -------------------------------------------------------------------------------------------------
            case PPCOMP_NO_APPLIC:
                throw new PPCompNoApplicException();
            case PPCOMP_TAB_ERR:
                throw new PPCompTabErrException();
            case PPCOMP_TAB_EXP:
                throw new PPCompTabExpException();
            case PPCOMP_ERR_MANDAT:
                throw new PPCompErrMandatException();

            // COMUNICAÇÃO -----------------------------------------------------------------------------------------------------
            case PPCOMP_COMM_ERR:
                throw new PPCompCommErrException();
            case PPCOMP_UNKNOWN_STAT:
                throw new PPCompUnknownStatException();
            case PPCOMP_RSP_ERR:
                throw new PPCompRspErrException();
            case PPCOMP_COMM_TOUT:
                // PPCOMP_COMM_TOUT maps to PPCompCommtOutException, a different type from the
                // PPCompTimeoutException thrown for PPCOMP_TIMEOUT. A handler for one of these
                // timeouts does not see the other unless it catches a type both share.
                throw new PPCompCommtOutException();
            case PPCOMP_DATA_NOT_FOUND:
                throw new PPCompDataNotFoundException();

            // PINPAD ----------------------------------------------------------------------------------------------------------
            case PPCOMP_INT_ERR:
                throw new PPCompIntErrException();
            case PPCOMP_MC_DATA_ERR:
                throw new PPCompMCDataErrException();
            case PPCOMP_ERR_PIN:
                throw new PPCompErrPinException();
            case PPCOMP_NO_CARD:
                throw new PPCompNoCardException();
            case PPCOMP_PIN_BUSY:
                throw new PPCompPinBusyException();
            case PPCOMP_RSP_OVERFLOW:
                throw new PPCompRspOverflowException();

            // SMART CARD DRIVER -----------------------------------------------------------------------------------------------
            case PPCOMP_NO_SAM:
                throw new PPCompNoSamException();
            case PPCOMP_SAM_ERR:
                throw new PPCompSamErrException();
            case PPCOMP_SAM_INV:
                throw new PPCompSamInvException();

            // IGC -------------------------------------------------------------------------------------------------------------
            case PPCOMP_DUMB_CARD:
                throw new PPCompDumbCardException();
            case PPCOMP_ERR_CARD:
                throw new PPCompErrCardException();
            case PPCOMP_CARD_INV:
                throw new PPCompCardInvException();
            case PPCOMP_CARD_N_AUTH:
                throw new PPCompCardNAuthException();
            case PPCOMP_CARD_EXPIRED:
                throw new PPCompCardExpiredException();
            case PPCOMP_CARD_ERR_STRUCT:
                throw new PPCompCardErrStructException();
            case PPCOMP_CARD_INVALIDAT:
                throw new PPCompCardInvalidatException();
            case PPCOMP_CARD_PROBLEMS:
                throw new PPCompCardProblemsException();
            case PPCOMP_CARD_INV_DATA:
                throw new PPCompCardInvDataException();
            case PPCOMP_CARD_APP_NAV:
                throw new PPCompCardAppNavException();
            case PPCOMP_CARD_APP_NAUT:
                throw new PPCompCardAppNautException();
            case PPCOMP_NO_BALANCE:
                throw new PPCompNoBalanceException();
            case PPCOMP_LIMIT_EXC:
                throw new PPCompLimitExcException();
            case PPCOMP_CARD_NOT_EFFECT:
                throw new PPCompCardNotEffectException();
            case PPCOMP_VC_INV_CURR:
                throw new PPCompVCInvCurrException();
            case PPCOMP_ERR_FALLBACK:
                throw new PPCompErrFallbackException();
            case PPCOMP_INV_AMOUNT:
                throw new PPCompInvAmountException();
            case PPCOMP_ERR_MAX_AID:
                throw new PPCompErrMaxAidException();
            case PPCOMP_CARD_BLOCKED:
                throw new PPCompCardBlockedException();

            // CTLSS ---------------------------------------------------------------------------------------------------------------
            case PPCOMP_CTLSS_MULTIPLE:
                throw new PPCompCTLSSMultipleException();
            case PPCOMP_CTLSS_COMM_ERR:
                // PPCOMP_CTLSS_COMM_ERR has its own type, separate from PPCompCommErrException for
                // PPCOMP_COMM_ERR. Likewise, the CTLSS app labels below throw types separate from
                // those of the card app labels above.
                throw new PPCompCTLSSCommErrException();
            case PPCOMP_CTLSS_INVALIDAT:
                throw new PPCompCTLSSInvalidatException();
            case PPCOMP_CTLSS_PROBLEMS:
                throw new PPCompCTLSSProblemsException();
            case PPCOMP_CTLSS_APP_NAV:
                throw new PPCompCTLSSAppNavException();
            case PPCOMP_CTLSS_APP_NAUT:
                throw new PPCompCTLSSAppNautException();

            // MIFARE ----------------------------------------------------------------------------------------------------------
            case PPCOMP_MF_N_FOUND:
                throw new PPCompMFNFoundException();
            case PPCOMP_MF_ERR_FMT:
                throw new PPCompMFErrFmtException();
            case PPCOMP_MF_ERR:
                throw new PPCompMFErrException();

            // JNI -------------------------------------------------------------------------------------------------------------
            case PPCOMP_JNI:
                throw new PPCompJNIException();

            // CASO NAO TRATADO
            default:
                // Any code without a label, positive or negative, ends here and keeps its value in
                // the thrown base exception, where getErrorCode returns it.
                throw new PPCompException(statusCode);
        }
    }

    /**
     * Uses the runtime class, so a subclass thrown by set prints its own simple name. A base
     * exception from the default case with code c prints as "PPCompException(c): " with nothing
     * after the colon and space.
     */
    @Override
    public String toString() {
        // Formata a informação da exceção
        return this.getClass().getSimpleName() + "(" + this.statusCode + "): " + this.getDescription();
    }

    /**
     * Obter o código de erro
     * @return Código de erro retornado pela API, ou seja, o retorno da operação realizada
     */
    public int getErrorCode() {
        // Returns the code given to the constructor. For types thrown by the dedicated labels in
        // set, it is whatever their constructors pass; for the default case, it is the original
        // status code.
        return statusCode;
    }

    /**
     * Obter a descrição detalhada do erro
     * @return Descrição detalhada do erro
     */
    public String getDescription() {
        return description;
    }

}
