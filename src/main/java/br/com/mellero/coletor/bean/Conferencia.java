/*
 * Holds a conference as received: id, branch, date and time strings, a status and a NOTAS list of
 * ConferenciaNotas. Every scalar field with a CampoAPI tag is marked recebe only, and only the
 * list is marked recebe and envia. Two fields, excluidaLocal and dataDetectadaOrfa, carry no
 * CampoAPI tag and are set only through their own accessors.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

import java.util.ArrayList;
import java.util.List;

public class Conferencia extends AbstractBean {

    /**
     * Primitive int that reads 0 until set. Note that getIdentificador does not return this value.
     */
    @CampoAPI(nome = "ID_CONFERENCIA", recebe = true)
    private int idConferencia;

    @CampoAPI(nome = "COD_FILIAL", recebe = true)
    private Integer codFilial;

    @CampoAPI(nome = "DATA", recebe = true)
    private String data;

    @CampoAPI(nome = "HORA", recebe = true)
    private String hora;

    @CampoAPI(nome = "STATUS_CONFERENCIA", recebe = true)
    private Integer statusConferencia;

    /**
     * Boxed and untagged, so it stays null until setExcluidaLocal is called. Unboxing it before
     * then throws NullPointerException.
     */
    private Integer excluidaLocal;

    /**
     * Starts as an empty ArrayList. The getter returns this live list, and the setter swaps in the
     * caller's reference without copying it.
     */
    @Bindable
    @CampoAPI(nomeLista = "NOTAS", recebe = true, envia = true)
    private List<ConferenciaNotas> conferenciaNotasList = new ArrayList<>();

    /**
     * A Long with no CampoAPI tag, null until setDataDetectadaOrfa assigns it.
     */
    private Long dataDetectadaOrfa;

    /**
     * Returns null even though idConferencia holds the conference id, so code that reads the
     * identifier gets no value for this bean.
     */
    @Override
    public Integer getIdentificador() {
        return null;
    }

    /**
     * Returns null, so unboxing the result to boolean throws NullPointerException.
     */
    @Override
    public Boolean isHabilitado() {
        return null;
    }

    public int getIdConferencia() {
        return idConferencia;
    }

    public void setIdConferencia(int idConferencia) {
        this.idConferencia = idConferencia;
    }

    public Integer getCodFilial() {
        return codFilial;
    }

    public void setCodFilial(Integer codFilial) {
        this.codFilial = codFilial;
    }

    public Integer getStatusConferencia() {
        return statusConferencia;
    }

    public void setStatusConferencia(Integer statusConferencia) {
        this.statusConferencia = statusConferencia;
    }

    public List<ConferenciaNotas> getConferenciaNotasList() {
        return conferenciaNotasList;
    }

    public void setConferenciaNotasList(List<ConferenciaNotas> conferenciaNotasList) {
        this.conferenciaNotasList = conferenciaNotasList;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public Long getDataDetectadaOrfa() {
        return dataDetectadaOrfa;
    }

    public void setDataDetectadaOrfa(Long dataDetectadaOrfa) {
        this.dataDetectadaOrfa = dataDetectadaOrfa;
    }

    public Integer getExcluidaLocal() {
        return excluidaLocal;
    }

    public void setExcluidaLocal(Integer excluidaLocal) {
        this.excluidaLocal = excluidaLocal;
    }
}
