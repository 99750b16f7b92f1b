/*
 * Records one expiry date collected for a product, to be sent to the API in a list named
 * ITENS_COLETA_VALIDADE. Every field is annotated envia = true without recebe, so each maps to the
 * column named in nome for sending and none is marked for receiving. getIdentificador exposes id,
 * and isHabilitado reports every record as enabled.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.annotation.TipoAPI;
import br.com.mellero.base.bean.AbstractBean;

/**
 * Validade coletada de um produto (tabela TBL_COLETA_VALIDADE). status 0 é coleta avulsa, 1 veio
 * da conferência de nota (fkProConfCegaProd). Só é enviada à API.
 */
@TipoAPI(nomeLista = "ITENS_COLETA_VALIDADE")
public class ColetaValidade extends AbstractBean {

    /**
     * A primitive int, so an unset id is 0 rather than null and goes out as 0. getIdentificador
     * boxes it into an Integer.
     */
    @CampoAPI(envia = true, nome = "ID")
    private int id;
    @CampoAPI(envia = true, nome = "COD_FILIAL")
    private Integer codigoFilial;
    @CampoAPI(envia = true, nome = "COD_PRO")
    private String codPro;
    @CampoAPI(envia = true, nome = "DESCRICAO_PRODUTO")
    private String descricaoProduto;
    /**
     * Boxed, so it can be null as well as holding the 0 and 1 codes.
     */
    @CampoAPI(envia = true, nome = "STATUS")
    private Integer status;
    @CampoAPI(envia = true, nome = "DESCRICAO")
    private String descricao;
    /**
     * Kept as a string with no parsing here, so it goes out in whatever format the caller stored.
     */
    @CampoAPI(envia = true, nome = "DATA_VALIDADE")
    private String dataValidade;
    /**
     * Sent as FK_PRO_CONF_CEGA_PROD; it is boxed, so it can be left null.
     */
    @CampoAPI(envia = true, nome = "FK_PRO_CONF_CEGA_PROD")
    private Integer fkProConfCegaProd;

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

    public String getDescricaoProduto() {
        return descricaoProduto;
    }

    public void setDescricaoProduto(String descricaoProduto) {
        this.descricaoProduto = descricaoProduto;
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

    public Integer getFkProConfCegaProd() {
        return fkProConfCegaProd;
    }

    public void setFkProConfCegaProd(Integer fkProConfCegaProd) {
        this.fkProConfCegaProd = fkProConfCegaProd;
    }

    @Override
    public Integer getIdentificador() {
        // Boxes the primitive id, so an unset record reports 0, never null.
        return id;
    }

    @Override
    public Boolean isHabilitado() {
        // Always true; no field is consulted.
        return true;
    }
}
