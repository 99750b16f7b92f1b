/*
 * Holds a code and a name, both tagged @CampoAPI with recebe only, and toString joins them for
 * display.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

public class Vendedor extends AbstractBean {

    @CampoAPI(nome = "COD_VEND", recebe = true)
    private int codVend;
    @CampoAPI(nome = "NOME_VEND", recebe = true)
    private String nomeVendedor;

    public int getCodVend() {
        return codVend;
    }

    public void setCodVend(int codVend) {
        this.codVend = codVend;
    }

    public String getNomeVendedor() {
        return nomeVendedor;
    }

    public void setNomeVendedor(String nomeVendedor) {
        this.nomeVendedor = nomeVendedor;
    }

    /**
     * Always returns null, so this bean exposes no identifier even when codVend is set.
     */
    @Override
    public Integer getIdentificador() {
        return null;
    }

    @Override
    public Boolean isHabilitado() {
        return true;
    }

    /**
     * Joins code and name with " - ": code 12 and name "Centro" give "12 - Centro". An unset name
     * prints as "null".
     */
    @Override
    public String toString() {
        return codVend + " - " + nomeVendedor;
    }
}
