/*
 * Holds one user record whose nine fields are filled from the API columns named in @CampoAPI, all
 * marked recebe = true, with id serving as the identifier returned by getIdentificador.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

/**
 * Usuário do coletor (tabela USUARIOS). id é o código de vendedor; numero e senha são o login.
 */
public class Usuario extends AbstractBean {

    /**
     * getIdentificador returns this field, so two users with equal COD_VEND values report the same
     * identifier whatever their numero.
     */
    @CampoAPI(nome = "COD_VEND", recebe = true)
    private Integer id;
    @CampoAPI(nome = "NUMERO", recebe = true)
    private Integer numero;
    @CampoAPI(nome = "TIPO", recebe = true)
    private String tipo;
    /**
     * Stored exactly as assigned through setSenha or the SENHA field; nothing in this class
     * transforms or checks it.
     */
    @CampoAPI(nome = "SENHA", recebe = true)
    private String senha;
    @CampoAPI(nome = "NOME", recebe = true)
    private String nome;
    /**
     * NOME_VEND is a separate API column from NOME, so the two names held for one user can differ.
     */
    @CampoAPI(nome = "NOME_VEND", recebe = true)
    private String nomeVendedor;
    @CampoAPI(nome = "CELULAR_VEND", recebe = true)
    private String celular;
    @CampoAPI(nome = "TELEFONE_VEND", recebe = true)
    private String telefone;
    @CampoAPI(nome = "EMAIL_VEND", recebe = true)
    private String email;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNomeVendedor() {
        return nomeVendedor;
    }

    public void setNomeVendedor(String nomeVendedor) {
        this.nomeVendedor = nomeVendedor;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public Integer getIdentificador() {
        // May be null until id is set, because the field is an Integer wrapper.
        return id;
    }

    @Override
    public Boolean isHabilitado() {
        // Returns true for every user; no field of this class feeds the result.
        return true;
    }
}
