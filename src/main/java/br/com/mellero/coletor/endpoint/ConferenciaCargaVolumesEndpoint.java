/*
 * Binds the ConferenciaCargaNotas bean to one path used for both receive and send, with POST. The
 * list key CARGAS_VOLUMES and the name cargas_volumes differ only in case. Both counter flags are
 * false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;

public class ConferenciaCargaVolumesEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/conferencia_carga_volumes";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    @Override
    public String getUrlEnvio() {
        return "/conferencia_carga_volumes";
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    public String getNomeListaJson() {
        return "CARGAS_VOLUMES";
    }

    @Override
    public String getNome() {
        return "cargas_volumes";
    }

    /**
     * Returns ConferenciaCargaNotas, a type named after notas, even though the paths and keys here
     * name volumes.
     */
    @Override
    public Class getClasse() {
        return ConferenciaCargaNotas.class;
    }

    @Override
    public Boolean getPossuiContadorRecebimento() {
        return false;
    }

    @Override
    public Boolean getPossuiContadorRecebimentoParcial() {
        return false;
    }

    @Override
    public String getUrlContador() {
        return null;
    }

}
