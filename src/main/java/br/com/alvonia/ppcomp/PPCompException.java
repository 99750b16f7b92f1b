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

/**
 * Carries a numeric status from the PPComp API. set maps each known status to a dedicated
 * subclass.
 */
public class PPCompException extends Exception implements IPPCompConstants {
    /**
     * A new one is created for every exception instance, including each one thrown by set.
     */
    protected final Logger2 logger = new Logger2(PPCompException.class.getSimpleName());

    // Atributos de instancia
    private final int statusCode;
    private final String description;

    /**
     * Construtor protegido com implementação padrão
     * @param statusCode Código da operação realizada que gerou o erro
     * @param description Descrição detalhada do erro
     */
    protected PPCompException(int statusCode, String description) {
        // The no-argument Exception constructor runs implicitly, so getMessage returns null. The
        // text is held in description and shown by toString instead.
        this.statusCode = statusCode;
        this.description = description;
    }

    /**
     * Construtor com o código de status, sem descrição
     * @param statusCode Código da operação realizada que gerou o erro
     */
    public PPCompException(int statusCode) {
        // Gives an empty description rather than null, so toString never prints "null" for this
        // constructor.
        this(statusCode, "");
    }

    /**
     * Lança a exceção da subclasse específica de acordo com o statusCode
     * @param statusCode Código da operação realizada que gerou o erro
     * @throws PPCompException Lança e exceção correspondente a subclasse específica feita da PPComException referente
     */
    public static void set(int statusCode) throws PPCompException {
        // Codes 0 and 4 to 8 count as success and return normally, so callers cannot tell them
        // apart afterwards. Every other value throws. Listed codes get their own subclass, and
        // anything unlisted, such as 23, 63 or a negative value, gets a plain PPCompException with
        // an empty description. Only the case values matter, not their order.
        switch (statusCode) {
            // SUCESSO ---------------------------------------------------------------------------------------------------------
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return;

            // ERROS -----------------------------------------------------------------------------------------------------------
            case 1000:
                // 1000 lies outside the small-number ranges below but is still matched exactly.
                // Nearby values such as 999 fall to the default.
                throw new PPCompErrException();
            case 12:
                throw new PPCompTimeoutException();
            case 13:
                throw new PPCompCancelException();
            case 14:
                throw new PPCompAlreadyOpenException();
            case 16:
                throw new PPCompExecErrorException();

            // ERROS -----------------------------------------------------------------------------------------------------------
            case 11:
                throw new PPCompInvParamException();
            case 17:
                throw new PPCompInvModelException();
            case 10:
                throw new PPCompInvCallException();
            case 3:
                throw new PPCompNoSecException();
            case 15:
                throw new PPCompNotOpenException();
            case 18:
                throw new PPCompNoFuncException();
            case 1:
                throw new PPCompProcessingException();
            case 2:
                // Unlike the other cases, this subclass is built with an explicit description,
                // here empty.
                throw new PPCompNotifyException("");
            case 9:
                throw new PPCompErrPktSecException();

            // APLICAÇÃO/CARTÃO -------------------------------------------------------------------------------------------------
            case 22:
                throw new PPCompNoApplicException();
            case 21:
                throw new PPCompTabErrException();
            case 20:
                throw new PPCompTabExpException();
            case 19:
                throw new PPCompErrMandatException();

            // COMUNICAÇÃO -----------------------------------------------------------------------------------------------------
            case 31:
                throw new PPCompCommErrException();
            case 32:
                throw new PPCompUnknownStatException();
            case 33:
                throw new PPCompRspErrException();
            case 34:
                throw new PPCompCommtOutException();
            case 35:
                throw new PPCompDataNotFoundException();

            // PINPAD ----------------------------------------------------------------------------------------------------------
            case 40:
                throw new PPCompIntErrException();
            case 41:
                throw new PPCompMCDataErrException();
            case 42:
                throw new PPCompErrPinException();
            case 43:
                throw new PPCompNoCardException();
            case 44:
                throw new PPCompPinBusyException();
            case 45:
                throw new PPCompRspOverflowException();

            // SMART CARD DRIVER -----------------------------------------------------------------------------------------------
            case 51:
                throw new PPCompNoSamException();
            case 50:
                throw new PPCompSamErrException();
            case 52:
                throw new PPCompSamInvException();

            // IGC -------------------------------------------------------------------------------------------------------------
            case 60:
                throw new PPCompDumbCardException();
            case 61:
                throw new PPCompErrCardException();
            case 62:
                throw new PPCompCardInvException();
            case 64:
                throw new PPCompCardNAuthException();
            case 65:
                throw new PPCompCardExpiredException();
            case 66:
                throw new PPCompCardErrStructException();
            case 67:
                throw new PPCompCardInvalidatException();
            case 68:
                throw new PPCompCardProblemsException();
            case 69:
                throw new PPCompCardInvDataException();
            case 70:
                throw new PPCompCardAppNavException();
            case 71:
                throw new PPCompCardAppNautException();
            case 72:
                throw new PPCompNoBalanceException();
            case 73:
                throw new PPCompLimitExcException();
            case 74:
                throw new PPCompCardNotEffectException();
            case 75:
                throw new PPCompVCInvCurrException();
            case 76:
                throw new PPCompErrFallbackException();
            case 77:
                throw new PPCompInvAmountException();
            case 78:
                throw new PPCompErrMaxAidException();
            case 79:
                throw new PPCompCardBlockedException();

            // CTLSS ---------------------------------------------------------------------------------------------------------------
            case 80:
                throw new PPCompCTLSSMultipleException();
            case 81:
                throw new PPCompCTLSSCommErrException();
            case 82:
                throw new PPCompCTLSSInvalidatException();
            case 83:
                throw new PPCompCTLSSProblemsException();
            case 84:
                throw new PPCompCTLSSAppNavException();
            case 85:
                throw new PPCompCTLSSAppNautException();

            // MIFARE ----------------------------------------------------------------------------------------------------------
            case 100:
                throw new PPCompMFNFoundException();
            case 101:
                throw new PPCompMFErrFmtException();
            case 102:
                throw new PPCompMFErrException();

            // JNI -------------------------------------------------------------------------------------------------------------
            case 8001:
                // Only 8001 itself is matched; other values near it reach the default.
                throw new PPCompJNIException();

            // CASO NAO TRATADO
            default:
                // The fallback keeps the raw status, so getErrorCode still reports it.
                throw new PPCompException(statusCode);
        }
    }

    /**
     * Example: new PPCompException(99) prints as "PPCompException(99): " because its description
     * is empty. Subclasses show their own simple name.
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
        // Returns the status exactly as passed to the constructor, e.g. 99 stays 99.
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
