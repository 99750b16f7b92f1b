/*
 * Holds a load as received: id, branch, date and time, a status, the veiculo, motorista and
 * obsCarga strings, four counters of notes and items expected and collected, and its list of
 * ConferenciaCargaNotas. Every scalar field is tagged recebe only, and the NOTAS list is tagged
 * recebe and envia. The constructor creates the empty list, so getConferenciaCargaNotasList is
 * non-null on a new instance until a setter passes null.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

import java.util.ArrayList;
import java.util.List;

public class ConferenciaCarga extends AbstractBean {

    @CampoAPI(nome = "ID_CARGA", recebe = true)
    private int idCarga;

    /**
     * Has no default, so codFilial is null until set, unlike the status and counters.
     */
    @CampoAPI(nome = "COD_FILIAL", recebe = true)
    private Integer codFilial;

    @CampoAPI(nome = "DATA", recebe = true)
    private String data;

    @CampoAPI(nome = "HORA", recebe = true)
    private String hora;

    /**
     * Starts at 0, so getStatusConfCarga can be unboxed before any status is set.
     */
    @CampoAPI(nome = "STATUS_CONF_CARGA", recebe = true)
    private Integer statusConfCarga = 0;

    @CampoAPI(nome = "VEICULO", recebe = true)
    private String veiculo;

    @CampoAPI(nome = "MOTORISTA", recebe = true)
    private String motorista;

    @CampoAPI(nome = "OBS_CARGA", recebe = true)
    private String obsCarga;

    /**
     * The four counters start at 0, not null. A fresh load reads 0 notes and 0 items, each with 0
     * collected, until the setters overwrite them.
     */
    @CampoAPI(nome = "NRO_NOTAS", recebe = true)
    private Integer nroNotas = 0;

    @CampoAPI(nome = "NRO_NOTAS_COLETADAS", recebe = true)
    private Integer nroNotasColetadas = 0;

    @CampoAPI(nome = "NRO_ITENS", recebe = true)
    private Integer nroItens = 0;

    @CampoAPI(nome = "NRO_ITENS_COLETADOS", recebe = true)
    private Integer nroItensColetados = 0;

    @Bindable
    @CampoAPI(nomeLista = "NOTAS", recebe = true, envia = true)
    private List<ConferenciaCargaNotas> conferenciaCargaNotasList;

    /**
     * Creates the list here rather than at the field, with the same effect: every new instance
     * owns its own empty list.
     */
    public ConferenciaCarga() {
        conferenciaCargaNotasList = new ArrayList<>();
    }

    /**
     * Returns null even though idCarga holds the load id.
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

    public int getIdCarga() {
        return idCarga;
    }

    public void setIdCarga(int idCarga) {
        this.idCarga = idCarga;
    }

    public Integer getStatusConfCarga() {
        return statusConfCarga;
    }

    public void setStatusConfCarga(Integer statusConfCarga) {
        this.statusConfCarga = statusConfCarga;
    }

    public Integer getCodFilial() {
        return codFilial;
    }

    public void setCodFilial(Integer codFilial) {
        this.codFilial = codFilial;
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

    public String getObsCarga() {
        return obsCarga;
    }

    public void setObsCarga(String obsCarga) {
        this.obsCarga = obsCarga;
    }

    public String getVeiculo() {
        return veiculo;
    }

    public void setVeiculo(String veiculo) {
        this.veiculo = veiculo;
    }

    public String getMotorista() {
        return motorista;
    }

    public void setMotorista(String motorista) {
        this.motorista = motorista;
    }

    public Integer getNroNotas() {
        return nroNotas;
    }

    public void setNroNotas(Integer nroNotas) {
        this.nroNotas = nroNotas;
    }

    public Integer getNroNotasColetadas() {
        return nroNotasColetadas;
    }

    public void setNroNotasColetadas(Integer nroNotasColetadas) {
        this.nroNotasColetadas = nroNotasColetadas;
    }

    public Integer getNroItens() {
        return nroItens;
    }

    public void setNroItens(Integer nroItens) {
        this.nroItens = nroItens;
    }

    public Integer getNroItensColetados() {
        return nroItensColetados;
    }

    public void setNroItensColetados(Integer nroItensColetados) {
        this.nroItensColetados = nroItensColetados;
    }

    public List<ConferenciaCargaNotas> getConferenciaCargaNotasList() {
        return conferenciaCargaNotasList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setConferenciaCargaNotasList(List<ConferenciaCargaNotas> conferenciaCargaNotasList) {
        this.conferenciaCargaNotasList = conferenciaCargaNotasList;
    }

    /**
     * Pairs with getHora above and stores the string as given, null included.
     */
    public void setHora(String hora) {
        this.hora = hora;
    }
}
