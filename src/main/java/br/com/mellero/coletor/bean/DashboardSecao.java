/*
 * Holds one section's share of the dashboard: a section name with its sales and profit values,
 * filled from SECAO, VALOR_VENDA and VALOR_LUCRO. It mirrors DashboardData, keyed by section
 * instead of date. getIdentificador returns null and isHabilitado returns true.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

public class DashboardSecao extends AbstractBean {

	@CampoAPI(nome = "SECAO", recebe = true)
	private String secao;

	@CampoAPI(nome = "VALOR_VENDA", recebe = true)
	private Double valorVenda;

	@CampoAPI(nome = "VALOR_LUCRO", recebe = true)
	private Double valorLucro;

	public String getSecao() {
		return secao;
	}

	public void setSecao(String secao) {
		this.secao = secao;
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

	@Override
	public Integer getIdentificador() {
		return null;
	}

	@Override
	public Boolean isHabilitado() {
		return true;
	}
}
