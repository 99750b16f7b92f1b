/*
 * Holds one note on a load: ids linking it to its load and branch, a status, NF and branch
 * numbers, four cliente strings, item counters, delivery order and volume, plus its
 * ConferenciaCargaNotasProdutos items. Most tagged fields are marked recebe and envia. VOLUME is
 * the exception, marked envia only. A plain selecionado flag with no CampoAPI tag sits beside the
 * tagged data and is changed only through its accessors.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.annotation.TipoAPI;
import br.com.mellero.base.bean.AbstractBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The class-level tag uses nomeLista, as the list fields do, and gives CARGAS_VOLUMES as its list
 * name.
 */
@TipoAPI(nomeLista = "CARGAS_VOLUMES")
public class ConferenciaCargaNotas extends AbstractBean {

    @CampoAPI(nome = "ID_NOTA", recebe = true, envia = true)
    private int idNota;

    /**
     * fkCarga and fkCargaFilial are boxed with no default, so they are null until set. Nothing
     * here checks them against a ConferenciaCarga's idCarga or codFilial.
     */
    @CampoAPI(nome = "FK_CARGA", recebe = true, envia = true)
    private Integer fkCarga;

    @CampoAPI(nome = "FK_CARGAFILIAL", recebe = true, envia = true)
    private Integer fkCargaFilial;

    /**
     * status, numItensColetados, ordemEntrega and volume start at 0, so they can be unboxed on a
     * fresh instance. numNf, numFilial and numItens start null.
     */
    @CampoAPI(nome = "STATUS", recebe = true, envia = true)
    private Integer status = 0;

    @CampoAPI(nome = "NUM_NF", recebe = true, envia = true)
    private Integer numNf;

    @CampoAPI(nome = "NUM_FILIAL", recebe = true, envia = true)
    private Integer numFilial;

    @CampoAPI(nome = "CLIENTE_FANTASIA", recebe = true, envia = true)
    private String clienteFantasia;

    @CampoAPI(nome = "CLIENTE_RAZAO", recebe = true, envia = true)
    private String clienteRazao;
    @CampoAPI(nome = "CLIENTE_ENDERECO", recebe = true, envia = true)
    private String clienteEndereco;

    @CampoAPI(nome = "NUM_ITENS", recebe = true, envia = true)
    private Integer numItens;

    /**
     * Paired with numItens, but only this field defaults to 0. A new note therefore reads numItens
     * as null against 0 collected.
     */
    @CampoAPI(nome = "NUM_ITENS_COLETADOS", recebe = true, envia = true)
    private Integer numItensColetados = 0;

    @CampoAPI(nome = "CLIENTE_REFERENCIA", recebe = true, envia = true)
    private String clienteReferencia;

    @CampoAPI(nome = "ORDEM_ENTREGA", recebe = true, envia = true)
    private Integer ordemEntrega = 0;

    /**
     * The only field in these beans tagged envia without recebe. It starts at 0.
     */
    @CampoAPI(nome = "VOLUME", envia = true)
    private Integer volume = 0;

    /**
     * Primitive boolean with no CampoAPI tag, false on each new note, so isSelecionado can never
     * return null.
     */
    private boolean selecionado = false;

    @Bindable
    @CampoAPI(nomeLista = "ITENS", recebe = true, envia = true)
    private List<ConferenciaCargaNotasProdutos> conferenciaCargaNotasProdutosList;

    /**
     * Gives each note its own empty item list. getConferenciaCargaNotasProdutosList returns that
     * live list, so adding to it changes this note.
     */
    public ConferenciaCargaNotas() {
        conferenciaCargaNotasProdutosList = new ArrayList<>();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public List<ConferenciaCargaNotasProdutos> getConferenciaCargaNotasProdutosList() {
        return conferenciaCargaNotasProdutosList;
    }

    /**
     * Stores the caller's list reference without copying.
     */
    public void setConferenciaCargaNotasProdutosList(List<ConferenciaCargaNotasProdutos> conferenciaCargaNotasProdutosList) {
        this.conferenciaCargaNotasProdutosList = conferenciaCargaNotasProdutosList;
    }

    public Integer getOrdemEntrega() {
        return ordemEntrega;
    }

    public void setOrdemEntrega(Integer ordemEntrega) {
        this.ordemEntrega = ordemEntrega;
    }

    /**
     * Returns null even though idNota holds the note id.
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

    public boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }

    public int getIdNota() {
        return idNota;
    }

    public void setIdNota(int idNota) {
        this.idNota = idNota;
    }

    public Integer getNumFilial() {
        return numFilial;
    }

    public void setNumFilial(Integer numFilial) {
        this.numFilial = numFilial;
    }

    public Integer getFkCarga() {
        return fkCarga;
    }

    public void setFkCarga(Integer fkCarga) {
        this.fkCarga = fkCarga;
    }

    public Integer getFkCargaFilial() {
        return fkCargaFilial;
    }

    public void setFkCargaFilial(Integer fkCargaFilial) {
        this.fkCargaFilial = fkCargaFilial;
    }

    public Integer getNumNf() {
        return numNf;
    }

    public void setNumNf(Integer numNf) {
        this.numNf = numNf;
    }

    public String getClienteFantasia() {
        return clienteFantasia;
    }

    public void setClienteFantasia(String clienteFantasia) {
        this.clienteFantasia = clienteFantasia;
    }

    public String getClienteRazao() {
        return clienteRazao;
    }

    public void setClienteRazao(String clienteRazao) {
        this.clienteRazao = clienteRazao;
    }

    public String getClienteEndereco() {
        return clienteEndereco;
    }

    public void setClienteEndereco(String clienteEndereco) {
        this.clienteEndereco = clienteEndereco;
    }

    public String getClienteReferencia() {
        return clienteReferencia;
    }

    public void setClienteReferencia(String clienteReferencia) {
        this.clienteReferencia = clienteReferencia;
    }

    public Integer getNumItens() {
        return numItens;
    }

    public void setNumItens(Integer numItens) {
        this.numItens = numItens;
    }

    public Integer getNumItensColetados() {
        return numItensColetados;
    }

    public void setNumItensColetados(Integer numItensColetados) {
        this.numItensColetados = numItensColetados;
    }
}
