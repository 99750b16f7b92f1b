/*
 * Holds one branch received from the API. Each field's @CampoAPI sets only recebe, so the fields
 * map in from the columns named in nome and none is marked for sending. getIdentificador exposes
 * codigo as the id, and isHabilitado always reports true. toString builds the label that the login
 * selection list shows, combining the code and the trade name.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

/**
 * Filial (tabela DADOS_EMP), recebida da API.
 */
public class Empresa extends AbstractBean {

    /**
     * Branch number. It serves both as the identifier and as the first part of the toString label.
     */
    @CampoAPI(nome = "CODIGO", recebe = true)
    private Integer codigo;
    @CampoAPI(nome = "RAZAO", recebe = true)
    private String razaoSocial;
    @CampoAPI(nome = "FANTASIA", recebe = true)
    private String nomeFantasia;
    /**
     * cnpj, inscricaoEstadual and cep are strings, so leading zeros and any punctuation received
     * are kept as they arrive.
     */
    @CampoAPI(nome = "CNPJ", recebe = true)
    private String cnpj;
    @CampoAPI(nome = "IE", recebe = true)
    private String inscricaoEstadual;
    @CampoAPI(nome = "ENDERECO", recebe = true)
    private String endereco;
    @CampoAPI(nome = "NRO_ENDERECO", recebe = true)
    private String numeroEndereco;
    @CampoAPI(nome = "COMPLEMENTO_ENDERECO", recebe = true)
    private String complementoEndereco;
    @CampoAPI(nome = "BAIRRO", recebe = true)
    private String bairro;
    @CampoAPI(nome = "CIDADE", recebe = true)
    private String cidade;
    @CampoAPI(nome = "UF", recebe = true)
    private String uf;
    @CampoAPI(nome = "CEP", recebe = true)
    private String cep;
    @CampoAPI(nome = "TELEFONE", recebe = true)
    private String telefone;
    /**
     * Stored exactly as the string received; nothing in this class decodes or checks it.
     */
    @CampoAPI(nome = "LOGO", recebe = true)
    private String logo;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumeroEndereco() {
        return numeroEndereco;
    }

    public void setNumeroEndereco(String numeroEndereco) {
        this.numeroEndereco = numeroEndereco;
    }

    public String getComplementoEndereco() {
        return complementoEndereco;
    }

    public void setComplementoEndereco(String complementoEndereco) {
        this.complementoEndereco = complementoEndereco;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public Integer getIdentificador() {
        // Returns codigo as is, so the identifier is null while the code is unset.
        return codigo;
    }

    @Override
    public Boolean isHabilitado() {
        return true;
    }

    /**
     * Texto da filial na lista de seleção do login.
     */
    @Override
    public String toString() {
        // String concatenation writes a null as the text "null". For example, codigo 3 with
        // nomeFantasia Centro gives "3 - Centro", and with no nomeFantasia it gives "3 - null".
        return codigo + " - " + nomeFantasia;
    }
}
