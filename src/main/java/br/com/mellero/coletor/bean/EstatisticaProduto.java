/*
 * Holds a product's movement statistics for one period: item count, total and average value for
 * outgoing and for incoming flow. Each field is filled from its own @CampoAPI key with recebe =
 * true. Counts are Double rather than Integer, so fractional quantities fit. The averages are
 * stored as delivered, not derived here, so changing a count or total leaves its average as it
 * was. To keep the three consistent, set all of them.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

public class EstatisticaProduto extends AbstractBean {
    @CampoAPI(nome = "PERIODO", recebe = true)
    private String periodo;
    @CampoAPI(nome = "NRO_ITENS_SAIDA", recebe = true)
    private Double nroItensSaida;
    @CampoAPI(nome = "TOTAL_SAIDA", recebe = true)
    private Double totalSaida;
    /**
     * Not computed from totalSaida divided by nroItensSaida, so no division, and no division by
     * zero, happens in this class even when the count is 0.
     */
    @CampoAPI(nome = "VLR_MEDIO_SAIDA", recebe = true)
    private Double vlrMedioSaida;
    @CampoAPI(nome = "NRO_ITENS_ENTRADA", recebe = true)
    private Double nroItensEntrada;
    @CampoAPI(nome = "TOTAL_ENTRADA", recebe = true)
    private Double totalEntrada;
    @CampoAPI(nome = "VLR_MEDIO_ENTRADA", recebe = true)
    private Double vlrMedioEntrada;

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public Double getNroItensSaida() {
        return nroItensSaida;
    }

    public void setNroItensSaida(Double nroItensSaida) {
        this.nroItensSaida = nroItensSaida;
    }

    public Double getTotalSaida() {
        return totalSaida;
    }

    public void setTotalSaida(Double totalSaida) {
        this.totalSaida = totalSaida;
    }

    public Double getVlrMedioSaida() {
        return vlrMedioSaida;
    }

    public void setVlrMedioSaida(Double vlrMedioSaida) {
        this.vlrMedioSaida = vlrMedioSaida;
    }

    public Double getNroItensEntrada() {
        return nroItensEntrada;
    }

    public void setNroItensEntrada(Double nroItensEntrada) {
        this.nroItensEntrada = nroItensEntrada;
    }

    public Double getTotalEntrada() {
        return totalEntrada;
    }

    public void setTotalEntrada(Double totalEntrada) {
        this.totalEntrada = totalEntrada;
    }

    public Double getVlrMedioEntrada() {
        return vlrMedioEntrada;
    }

    public void setVlrMedioEntrada(Double vlrMedioEntrada) {
        this.vlrMedioEntrada = vlrMedioEntrada;
    }

    /**
     * Statistics rows have no identifier: returns null, and isHabilitado returns true.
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
