/*
 * Holds one record, tagged by TipoAPI with the list name ITENS_CONFERIDOS_VALIDADE and by CampoAPI
 * on each field. Of these fields, only id is marked envia as well as recebe. The constructor and
 * accessors keep dataValidade as raw text. getIdentificador exposes id.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.annotation.TipoAPI;
import br.com.mellero.base.bean.AbstractBean;

@TipoAPI(nomeLista = "ITENS_CONFERIDOS_VALIDADE")
public class ConferenciaValidade extends AbstractBean {

    @CampoAPI(envia = true, nome = "ID", recebe = true)
    private int id;

    @CampoAPI(nome = "COD_FILIAL", recebe = true)
    private Integer codigoFilial;

    @CampoAPI(nome = "COD_PRO", recebe = true)
    private String codPro;

    @CampoAPI(nome = "DESCRICAO_PRO", recebe = true)
    private String descricaoPro;

    @CampoAPI(nome = "STATUS", recebe = true)
    private Integer status;

    @CampoAPI(nome = "DESCRICAO", recebe = true)
    private String descricao;

    /**
     * Kept as a String with no parsing or format check. The constructor makes it empty rather than
     * null, so a new object returns "" from getDataValidade.
     */
    @CampoAPI(nome = "DATA_VALIDADE", recebe = true)
    private String dataValidade;

    public ConferenciaValidade() {
        this.dataValidade = "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCodigoFilial() {
        return codigoFilial;
    }

    public void setCodigoFilial(Integer codigoFilial) {
        this.codigoFilial = codigoFilial;
    }

    public String getCodPro() {
        return codPro;
    }

    public void setCodPro(String codPro) {
        this.codPro = codPro;
    }

    public String getDescricaoPro() {
        return descricaoPro;
    }

    public void setDescricaoPro(String descricaoPro) {
        this.descricaoPro = descricaoPro;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDataValidade() {
        return dataValidade;
    }

    public void setDataValidade(String dataValidade) {
        this.dataValidade = dataValidade;
    }

    /**
     * Returns id boxed as Integer, so it is never null and is 0 before setId is called.
     */
    @Override
    public Integer getIdentificador() {
        return id;
    }

    /**
     * Returns null, as the other beans here also do for this method.
     */
    @Override
    public Boolean isHabilitado() {
        return null;
    }
}
