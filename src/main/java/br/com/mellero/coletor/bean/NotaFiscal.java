/*
 * Holds an invoice reference, made of an access key and a branch code. Both fields are tagged
 * envia = true with no recebe, and the type-level @TipoAPI names the list NOTAS.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.annotation.TipoAPI;
import br.com.mellero.base.bean.AbstractBean;

@TipoAPI(nomeLista = "NOTAS")
public class NotaFiscal extends AbstractBean{
	@CampoAPI(envia = true, nome = "CHAVE_ACESSO")
	private String chaveAcesso;
	@CampoAPI(envia = true, nome = "COD_FILIAL")
	private Integer filial;
	
	public String getChaveAcesso() {
		return chaveAcesso;
	}
	public void setChaveAcesso(String chaveAcesso) {
		this.chaveAcesso = chaveAcesso;
	}
	public Integer getFilial() {
		return filial;
	}
	public void setFilial(Integer filial) {
		this.filial = filial;
	}

	@Override
	public Integer getIdentificador() {
		return null;
	}

	/**
	 * Returns null instead of a Boolean value, so callers must null-check before unboxing it.
	 */
	@Override
	public Boolean isHabilitado() {
		return null;
	}
}
