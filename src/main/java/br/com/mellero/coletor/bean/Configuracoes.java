/*
 * Holds an id, a licence key string and a moduloTroca number in a plain class with no API
 * annotations and no AbstractBean parent. id and chaveLicenca start null, while moduloTroca starts
 * at 0.
 */
package br.com.mellero.coletor.bean;

public class Configuracoes {

    private Integer id;

    private String chaveLicenca;

    private Integer moduloTroca = 0;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getChaveLicenca() {
        return chaveLicenca;
    }

    public void setChaveLicenca(String chaveLicenca) {
        this.chaveLicenca = chaveLicenca;
    }

    public Integer getModuloTroca() {
        return moduloTroca;
    }

    public void setModuloTroca(Integer moduloTroca) {
        this.moduloTroca = moduloTroca;
    }
}
