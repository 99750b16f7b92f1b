/*
 * Holds one customer record. Each field marked @CampoAPI(envia = true, recebe = true) is paired
 * with the API column named in nome, both for receiving and for sending. externo and editando have
 * no annotation, so they are outside that mapping. Only setInscricaoEstadual and setEditando call
 * notifyPropertyChanged; every other setter only stores its value. getIdentificador exposes codigo
 * as the record's id, and isHabilitado reports every customer as enabled.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractCliente;
import br.com.mellero.coletor.BR;

/**
 * Cliente (tabela CLIENTES), chave CGC_CLI. externo guarda a situação da sincronia: null ainda não
 * salvo, 0 novo no aparelho, 1 igual ao servidor, 2 alterado no aparelho.
 */
public class Cliente extends AbstractCliente {

    /**
     * Customer code from the COD_CLI column. getIdentificador also returns it, so the identifier
     * is null while this field is unset.
     */
    @CampoAPI(envia = true, nome = "COD_CLI", recebe = true)
    private Integer codigo;
    /**
     * A boxed Integer, so null can mark a record that was never saved, kept apart from the 0 code.
     */
    private Integer externo;
    @CampoAPI(envia = true, nome = "EMPRESA", recebe = true)
    private Integer empresa;
    @CampoAPI(envia = true, nome = "NOME_CLI", recebe = true)
    private String nome;
    @CampoAPI(envia = true, nome = "NOME_FANTASIA", recebe = true)
    private String nomeFantasia;
    /**
     * Kept as text, so leading zeros and any punctuation in the number are stored as they arrive.
     */
    @CampoAPI(envia = true, nome = "CGC_CLI", recebe = true)
    private String cadastroGeralContribuinte;
    @CampoAPI(envia = true, nome = "EMAIL", recebe = true)
    private String email;
    @CampoAPI(envia = true, nome = "TELEFONE", recebe = true)
    private String telefone;
    @CampoAPI(envia = true, nome = "TELEFONE2", recebe = true)
    private String telefone2;
    @CampoAPI(envia = true, nome = "CELULAR", recebe = true)
    private String celular;
    @CampoAPI(envia = true, nome = "CONTATO", recebe = true)
    private String contato;
    @CampoAPI(envia = true, nome = "ENDERECO", recebe = true)
    private String endereco;
    @CampoAPI(envia = true, nome = "BAIRRO", recebe = true)
    private String bairro;
    @CampoAPI(envia = true, nome = "CIDADE", recebe = true)
    private String cidade;
    @CampoAPI(envia = true, nome = "UF", recebe = true)
    private String uf;
    @CampoAPI(envia = true, nome = "CEP", recebe = true)
    private String cep;
    /**
     * saldo and limiteCredito are boxed Doubles, so a missing value stays null instead of becoming
     * zero.
     */
    @CampoAPI(envia = true, nome = "SALDO", recebe = true)
    private Double saldo;
    @CampoAPI(envia = true, nome = "LIMITE_CRED", recebe = true)
    private Double limiteCredito;
    /**
     * Dates are kept as the exchanged strings with no parsing, so the text received in a field is
     * the text sent back for it.
     */
    @CampoAPI(envia = true, nome = "DATA_CADASTRO", recebe = true)
    private String dataCadastro;
    @CampoAPI(envia = true, nome = "DATA_ULT_COMP", recebe = true)
    private String dataUltimaCompra;
    @CampoAPI(envia = true, nome = "SITUACAO", recebe = true)
    private String situacao;
    @CampoAPI(envia = true, nome = "CODVEND", recebe = true)
    private Integer codigoVendedor;
    @CampoAPI(envia = true, nome = "COMENTARIO", recebe = true)
    private String comentario;
    @CampoAPI(envia = true, nome = "IBGE", recebe = true)
    private String ibge;
    @CampoAPI(envia = true, nome = "DATA_NASC", recebe = true)
    private String dataNascimento;
    /**
     * An Integer flag stored unchanged. getAtacadista overrides the parent getter, so
     * AbstractCliente code that calls it reads this field.
     */
    @CampoAPI(envia = true, nome = "ATACADISTA", recebe = true)
    private Integer atacadista;
    @CampoAPI(envia = true, nome = "NRO_ENDERECO", recebe = true)
    private String numeroEndereco;
    @CampoAPI(envia = true, nome = "COMPLEMENTO_ENDERECO", recebe = true)
    private String complementoEndereco;
    @CampoAPI(envia = true, nome = "IE_CLI", recebe = true)
    private String inscricaoEstadual;
    @CampoAPI(envia = true, nome = "COD_PGTO", recebe = true)
    private Integer codigoPagamento;
    /**
     * Kept as an Integer, like atacadista, so any numeric value received is stored as is.
     */
    @CampoAPI(envia = true, nome = "MEI_CLI", recebe = true)
    private Integer mei;

    /**
     * Starts false for every new instance. Because it is observable, views bound to it update when
     * its value is set, with no notify call in this class.
     */
    private ObservableBoolean editando = new ObservableBoolean(false);

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getExterno() {
        return externo;
    }

    public void setExterno(Integer externo) {
        this.externo = externo;
    }

    public Integer getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Integer empresa) {
        this.empresa = empresa;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getCadastroGeralContribuinte() {
        return cadastroGeralContribuinte;
    }

    public void setCadastroGeralContribuinte(String cadastroGeralContribuinte) {
        this.cadastroGeralContribuinte = cadastroGeralContribuinte;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getTelefone2() {
        return telefone2;
    }

    public void setTelefone2(String telefone2) {
        this.telefone2 = telefone2;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getContato() {
        return contato;
    }

    public void setContato(String contato) {
        this.contato = contato;
    }

    /**
     * The getters for endereco, bairro, cidade, uf, numeroEndereco and complementoEndereco
     * override AbstractCliente, so the parent's code reads these fields through them.
     */
    @Override
    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    @Override
    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    @Override
    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    @Override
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

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public Double getLimiteCredito() {
        return limiteCredito;
    }

    public void setLimiteCredito(Double limiteCredito) {
        this.limiteCredito = limiteCredito;
    }

    public String getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(String dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getDataUltimaCompra() {
        return dataUltimaCompra;
    }

    public void setDataUltimaCompra(String dataUltimaCompra) {
        this.dataUltimaCompra = dataUltimaCompra;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public Integer getCodigoVendedor() {
        return codigoVendedor;
    }

    public void setCodigoVendedor(Integer codigoVendedor) {
        this.codigoVendedor = codigoVendedor;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getIbge() {
        return ibge;
    }

    public void setIbge(String ibge) {
        this.ibge = ibge;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(String dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    @Override
    public Integer getAtacadista() {
        return atacadista;
    }

    public void setAtacadista(Integer atacadista) {
        this.atacadista = atacadista;
    }

    @Override
    public String getNumeroEndereco() {
        return numeroEndereco;
    }

    public void setNumeroEndereco(String numeroEndereco) {
        this.numeroEndereco = numeroEndereco;
    }

    @Override
    public String getComplementoEndereco() {
        return complementoEndereco;
    }

    public void setComplementoEndereco(String complementoEndereco) {
        this.complementoEndereco = complementoEndereco;
    }

    @Bindable
    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
        // Without this call, a layout bound to getInscricaoEstadual would keep showing the old
        // value until it rebinds. None of the plain setters above make such a call.
        notifyPropertyChanged(BR.inscricaoEstadual);
    }

    public Integer getCodigoPagamento() {
        return codigoPagamento;
    }

    public void setCodigoPagamento(Integer codigoPagamento) {
        this.codigoPagamento = codigoPagamento;
    }

    public Integer getMei() {
        return mei;
    }

    public void setMei(Integer mei) {
        this.mei = mei;
    }

    public ObservableBoolean getEditando() {
        return editando;
    }

    /**
     * Replaces the whole observable rather than setting its value, then notifies BR.editando so
     * bindings re-read getEditando and follow the new instance. Toggling through
     * getEditando().set(...) needs no notify.
     */
    public void setEditando(ObservableBoolean editando) {
        this.editando = editando;
        notifyPropertyChanged(BR.editando);
    }

    @Override
    public Integer getIdentificador() {
        // Uses codigo as the id, not the CGC_CLI number, and returns null while codigo is unset.
        return codigo;
    }

    @Override
    public Boolean isHabilitado() {
        // Always true: situacao and the other fields are not consulted.
        return true;
    }
}
