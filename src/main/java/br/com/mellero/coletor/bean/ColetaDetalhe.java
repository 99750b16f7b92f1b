/*
 * Holds one collected line item: an id, the id of the master it belongs to, int links to a
 * conference and a product, a branch code, the fkid text, a quantity, and access-key, date and
 * time strings. Each field carries a CampoAPI tag with a name and recebe/envia flags. ID and
 * ID_MESTRE are tagged recebe only, and the rest are tagged both. The accessors read and write
 * fields directly with no checks, so a setter accepts null or any value.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

public class ColetaDetalhe extends AbstractBean {

    /**
     * Primitive int, so it reads 0 until setId is called, and getIdentificador can never return
     * null.
     */
    @CampoAPI(nome = "ID", recebe = true)
    private int id;

    @CampoAPI(nome = "ID_MESTRE", recebe = true)
    private int id_mestre;

    /**
     * Both int links start at 0. That is also Java's default for an int field, so reading them
     * before any setter gives 0, not null.
     */
    @CampoAPI(nome = "FK_ID_CONFERENCIA", recebe = true, envia = true)
    private int fk_id_conferencia = 0;

    @CampoAPI(nome = "ID_PRO_CONF_CEGA_PROD", recebe = true, envia = true)
    private int id_pro_conf_cega_prod = 0;

    @CampoAPI(nome = "COD_FILIAL", recebe = true, envia = true)
    private Integer codigoFilial;

    @CampoAPI(nome = "FKID", recebe = true, envia = true)
    private String fkid;

    /**
     * Boxed Double with no default. getQtd returns null until it is set, and unboxing that to
     * double throws NullPointerException.
     */
    @CampoAPI(nome = "QTD", recebe = true, envia = true)
    private Double qtd;

    /**
     * The three strings start empty rather than null, so their getters return a non-null value
     * until a setter passes null.
     */
    @CampoAPI(nome = "CHAVE_ACESSO", recebe = true, envia = true)
    private String chaveAcesso = "";

    @CampoAPI(nome = "DATA", recebe = true, envia = true)
    private String data = "";

    @CampoAPI(nome = "HORA", recebe = true, envia = true)
    private String hora = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFk_id_conferencia() {
        return fk_id_conferencia;
    }

    public void setFk_id_conferencia(int fk_id_conferencia) {
        this.fk_id_conferencia = fk_id_conferencia;
    }

    public int getId_pro_conf_cega_prod() {
        return id_pro_conf_cega_prod;
    }

    public void setId_pro_conf_cega_prod(int id_pro_conf_cega_prod) {
        this.id_pro_conf_cega_prod = id_pro_conf_cega_prod;
    }

    public int getId_mestre() {
        return id_mestre;
    }

    public void setId_mestre(int id_mestre) {
        this.id_mestre = id_mestre;
    }

    public String getFkid() {
        return fkid;
    }

    public void setFkid(String fkid) {
        this.fkid = fkid;
    }

    public Double getQtd() {
        return qtd;
    }

    public void setQtd(Double qtd) {
        this.qtd = qtd;
    }

    /**
     * Boxes the int id. For example, after setId(42) this returns 42, and before any setId it
     * returns 0.
     */
    @Override
    public Integer getIdentificador() {
        return this.id;
    }

    /**
     * Returns null instead of TRUE or FALSE, so a caller that unboxes the result to boolean gets a
     * NullPointerException.
     */
    @Override
    public Boolean isHabilitado() {
        return null;
    }

    public Integer getCodigoFilial() {
        return codigoFilial;
    }

    public void setCodigoFilial(Integer codigoFilial) {
        this.codigoFilial = codigoFilial;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String chaveAcesso) {
        this.chaveAcesso = chaveAcesso;
    }

    /**
     * Returns the fkid text as is, for example "A1" when fkid is "A1". It returns null while fkid
     * is unset.
     */
    @Override
    public String toString() {
        return this.fkid;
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
}
