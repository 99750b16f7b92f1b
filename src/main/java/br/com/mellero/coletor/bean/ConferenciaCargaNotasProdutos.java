/*
 * Holds one product item of a note on a load: its item id and branch code, links to the load and
 * note, volume, peso, qtdDoc, product code, unit and description, the quantity read and a product
 * status. Only ID_ITEMCARGA and DESC_PRO are tagged envia as well as recebe, and the rest are
 * recebe only. A selecionado flag sits outside the CampoAPI tags, and each accessor reads or
 * writes its field with no check.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

public class ConferenciaCargaNotasProdutos extends AbstractBean {

    @CampoAPI(nome = "ID_ITEMCARGA", recebe = true, envia = true)
    private int idItemCarga;

    @CampoAPI(nome = "ITEMCARGA_COD_FILIAL", recebe = true)
    private Integer itemCargaCodFilial;

    /**
     * The two link ids and their three branch codes are boxed with no defaults, so each is null
     * until set. They are the only tie to the parent load and note, because this class holds no
     * reference to either.
     */
    @CampoAPI(nome = "FK_ID_CARGA", recebe = true)
    private Integer fkIdCarga;

    @CampoAPI(nome = "FK_CARGA_COD_FILIAL", recebe = true)
    private Integer fkCargaCodFilial;

    @CampoAPI(nome = "FK_ID_NOTA", recebe = true)
    private Integer fkIdNota;

    @CampoAPI(nome = "FK_NOTA_CARGA_COD_FILIAL", recebe = true)
    private Integer fkNotaCargaCodFilial;

    /**
     * volume, peso, qtdDoc, qtdLeit and statusProd start at zero, so a fresh item unboxes safely.
     * For example, getPeso and getQtdLeit both return 0.0 before any reading.
     */
    @CampoAPI(nome = "VOLUME", recebe = true)
    private Integer volume = 0;

    @CampoAPI(nome = "PESO", recebe = true)
    private Double peso = 0.0;

    @CampoAPI(nome = "QTD_DOC", recebe = true)
    private Integer qtdDoc = 0;

    /**
     * codPro, unidPro and descPro have no default and read null until set.
     */
    @CampoAPI(nome = "COD_PRO", recebe = true)
    private String codPro;

    @CampoAPI(nome = "UNID_PRO", recebe = true)
    private String unidPro;

    @CampoAPI(nome = "DESC_PRO", recebe = true, envia = true)
    private String descPro;

    /**
     * qtdLeit is a Double, so it can hold fractional amounts such as 2.5, while qtdDoc is an
     * Integer.
     */
    @CampoAPI(nome = "QTD_LEIT", recebe = true)
    private Double qtdLeit = 0d;

    @CampoAPI(nome = "STATUS_PROD", recebe = true)
    private Integer statusProd = 0;

    /**
     * Boxed Boolean starting at false, unlike the primitive flag in ConferenciaCargaNotas. After
     * setSelecionado(null), getSelecionado returns null, and unboxing that throws
     * NullPointerException.
     */
    private Boolean selecionado = false;

    public Boolean getSelecionado() {
        return selecionado;
    }

    public void setSelecionado(Boolean selecionado) {
        this.selecionado = selecionado;
    }

    public int getIdItemCarga() {
        return idItemCarga;
    }

    public void setIdItemCarga(int idItemCarga) {
        this.idItemCarga = idItemCarga;
    }

    public Integer getItemCargaCodFilial() {
        return itemCargaCodFilial;
    }

    public void setItemCargaCodFilial(Integer itemCargaCodFilial) {
        this.itemCargaCodFilial = itemCargaCodFilial;
    }

    public Integer getFkIdCarga() {
        return fkIdCarga;
    }

    public void setFkIdCarga(Integer fkIdCarga) {
        this.fkIdCarga = fkIdCarga;
    }

    public Integer getFkCargaCodFilial() {
        return fkCargaCodFilial;
    }

    public void setFkCargaCodFilial(Integer fkCargaCodFilial) {
        this.fkCargaCodFilial = fkCargaCodFilial;
    }

    public Integer getFkIdNota() {
        return fkIdNota;
    }

    public void setFkIdNota(Integer fkIdNota) {
        this.fkIdNota = fkIdNota;
    }

    public Integer getFkNotaCargaCodFilial() {
        return fkNotaCargaCodFilial;
    }

    public void setFkNotaCargaCodFilial(Integer fkNotaCargaCodFilial) {
        this.fkNotaCargaCodFilial = fkNotaCargaCodFilial;
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public Double getPeso() {
        return peso;
    }

    public void setPeso(Double peso) {
        this.peso = peso;
    }

    public Integer getQtdDoc() {
        return qtdDoc;
    }

    public void setQtdDoc(Integer qtdDoc) {
        this.qtdDoc = qtdDoc;
    }

    public String getCodPro() {
        return codPro;
    }

    public void setCodPro(String codPro) {
        this.codPro = codPro;
    }

    public String getUnidPro() {
        return unidPro;
    }

    public void setUnidPro(String unidPro) {
        this.unidPro = unidPro;
    }

    public String getDescPro() {
        return descPro;
    }

    public void setDescPro(String descPro) {
        this.descPro = descPro;
    }

    public Double getQtdLeit() {
        return qtdLeit;
    }

    public void setQtdLeit(Double qtdLeit) {
        this.qtdLeit = qtdLeit;
    }

    public Integer getStatusProd() {
        return statusProd;
    }

    public void setStatusProd(Integer statusProd) {
        this.statusProd = statusProd;
    }

    /**
     * Returns null even though idItemCarga holds the item id.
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
}
