/*
 * Holds one dated entry of the dashboard's sales and profit series, filled from the DATA,
 * VALOR_VENDA and VALOR_LUCRO keys. The date is kept as the raw String and is never parsed or
 * checked here.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

public class DashboardData extends AbstractBean {

    @CampoAPI(nome = "DATA", recebe = true)
    private String data;
    @CampoAPI(nome = "VALOR_VENDA", recebe = true)
    private Double valorVenda;
    @CampoAPI(nome = "VALOR_LUCRO", recebe = true)
    private Double valorLucro;

    public String getData() {
        return data;
    }

    public Double getValorVenda() {
        return valorVenda;
    }

    public void setValorVenda(Double valorVenda) {
        this.valorVenda = valorVenda;
    }

    public Double getValorLucro() {
        return valorLucro;
    }

    public void setValorLucro(Double valorLucro) {
        this.valorLucro = valorLucro;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Rows have no identity: null here, and isHabilitado returns true.
     */
    @Override
    public Integer getIdentificador() {
        return null;
    }

    @Override
    public Boolean isHabilitado() {
        return true;
    }
}
