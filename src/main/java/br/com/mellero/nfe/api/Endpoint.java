/*
 * Lists four NF-e web services, each holding a SOAP action string and a WSDL namespace string. Two
 * methods map a service and a state (Uf) to its homologation or production URL. Only RS and PR are
 * mapped, and any other state gets an empty string, so callers must treat "" as an unsupported
 * service for that state.
 */
package br.com.mellero.nfe.api;

import br.com.mellero.nfe.schema.Uf;

/**
 * Armazena o endpoint a ser acessado em cada um dos webservices, separando os serviços de produção
 * e homologação para cada um dos UFs.
 */
public enum Endpoint {

    /**
     * The first argument is stored as soapAction and the second as wsdl; CONSULTA_PROTOCOLO has an
     * empty wsdl string.
     */
    CONSULTA_PROTOCOLO("http://www.portalfiscal.inf.br/nfe/wsdl/NFeConsultaProtocolo4/nfeConsultaNF", ""),
    STATUS_SERVICO("http://www.portalfiscal.inf.br/nfe/wsdl/NFeStatusServico4/nfeStatusServicoNF", "http://www.portalfiscal.inf.br/nfe/wsdl/NFeStatusServico4"),
    AUTORIZACAO("http://www.portalfiscal.inf.br/nfe/wsdl/NFeAutorizacao4/nfeAutorizacaoLote", "http://www.portalfiscal.inf.br/nfe/wsdl/NFeAutorizacao4"),
    CANCELAMENTO("http://www.portalfiscal.inf.br/nfe/wsdl/NFeRecepcaoEvento4/nfeRecepcaoEvento", "http://www.portalfiscal.inf.br/nfe/wsdl/NFeRecepcaoEvento4");

    private String wsdl;
    private String soapAction;

    /**
     * Argument order is soapAction first, then wsdl, which is the reverse of the field
     * declarations.
     */
    Endpoint(String soapAction, String wsdl) {
        this.soapAction = soapAction;
        this.wsdl = wsdl;
    }

    /**
     * The outer switch picks the service and the inner one the state, and every inner branch
     * returns; a null uf throws NullPointerException from the switch.
     */
    public String getUrlHomologacao(Uf uf) {
        switch (this) {
            case CONSULTA_PROTOCOLO:
                switch (uf) {
                    case RS:
                        return "https://nfe-homologacao.sefazrs.rs.gov.br/ws/NfeConsulta/NfeConsulta4.asmx";
                    case PR:
                        return "https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeConsultaProtocolo4";
                    default:
                        return "";
                }
            case STATUS_SERVICO:
                switch (uf) {
                    case RS:
                        return "https://nfce-homologacao.sefazrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx";
                    case PR:
                        return "https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeStatusServico4";
                    default:
                        return "";
                }
            case AUTORIZACAO:
                switch (uf) {
                    case RS:
                        return "https://nfce-homologacao.sefazrs.rs.gov.br/ws/NfeAutorizacao/NFeAutorizacao4.asmx";
                    case PR:
                        return "https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeAutorizacao4";
                    default:
                        return "";
                }
            case CANCELAMENTO:
                switch (uf) {
                    case RS:
                        return "https://nfce-homologacao.sefazrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
                    case PR:
                        return "https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeRecepcaoEvento4";
                    default:
                        return "";
                }
        }

        // Reached only if the outer switch returns nothing; every current constant returns inside
        // it, but Java still requires this statement for a switch over an enum.
        return "";
    }

    /**
     * Same structure as the homologation lookup; here the PR URLs carry a ?wsdl query while the RS
     * ones do not.
     */
    public String getUrlProducao(Uf uf) {
        switch (this) {
            case CONSULTA_PROTOCOLO:
                switch (uf) {
                    case RS:
                        return "https://nfce.sefazrs.rs.gov.br/ws/NfeConsulta/NfeConsulta4.asmx";
                    case PR:
                        return "https://nfe.sefaz.pr.gov.br/nfe/NFeConsultaProtocolo4?wsdl";
                    default:
                        return "";
                }
            case STATUS_SERVICO:
                switch (uf) {
                    case RS:
                        return "https://nfce.sefazrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx";
                    case PR:
                        return "https://nfe.sefa.pr.gov.br/nfe/NFeStatusServico4?wsdl";
                    default:
                        return "";
                }
            case AUTORIZACAO:
                switch (uf) {
                    case RS:
                        return "https://nfce.sefazrs.rs.gov.br/ws/NfeAutorizacao/NFeAutorizacao4.asmx";
                    case PR:
                        return "https://nfe.sefa.pr.gov.br/nfe/NFeAutorizacao4?wsdl";
                    default:
                        return "";
                }
            case CANCELAMENTO:
                switch (uf) {
                    case RS:
                        return "https://nfce.sefazrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
                    case PR:
                        return "https://nfe.sefaz.pr.gov.br/nfe/NFeRecepcaoEvento4?wsdl";
                    default:
                        return "";
                }
        }

        return "";
    }

    /**
     * Returns the first constructor argument unchanged.
     */
    public String getSoapAction() {
        return soapAction;
    }

    /**
     * Returns the second constructor argument, which is empty for CONSULTA_PROTOCOLO.
     */
    public String getWsdl() {
        return wsdl;
    }
}
