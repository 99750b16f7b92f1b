/*
 * Checks that each Endpoint constant returns the service address for a given state in either the
 * homologation or the production environment. For a state with no address configured for that
 * service, it returns an empty string, not null.
 */
package br.com.mellero.nfe.api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.mellero.nfe.schema.Uf;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EndpointTest {

    @Test
    public void escolheUrlPorUfEAmbiente() {
        assertEquals("https://nfce-homologacao.sefazrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx",
                Endpoint.STATUS_SERVICO.getUrlHomologacao(Uf.RS));
        assertEquals("https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeAutorizacao4",
                Endpoint.AUTORIZACAO.getUrlHomologacao(Uf.PR));
        assertEquals("https://nfce.sefazrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx",
                Endpoint.CANCELAMENTO.getUrlProducao(Uf.RS));
        assertEquals("https://nfe.sefaz.pr.gov.br/nfe/NFeConsultaProtocolo4?wsdl",
                Endpoint.CONSULTA_PROTOCOLO.getUrlProducao(Uf.PR));
        // An empty string marks a state and service with no address, so callers must check for
        // emptiness.
        assertEquals("", Endpoint.STATUS_SERVICO.getUrlHomologacao(Uf.SP));
        assertEquals("", Endpoint.AUTORIZACAO.getUrlProducao(Uf.SC));
    }
}
