/*
 * Holds one record whose fields carry CampoAPI key names, all of them marked recebe, plus a nested
 * list of ConferenciaNotasProdutos under the ITENS list name. That list is the only member here
 * marked envia as well. Getters and setters read and write fields with no checks. The selecionado
 * flag has no annotation, so it holds state outside the tagged fields.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

import java.util.ArrayList;
import java.util.List;

public class ConferenciaNotas extends AbstractBean {

    /**
     * Primitive int, so it reads 0 until set, while the other numeric fields are Integer and start
     * as null.
     */
    @CampoAPI(nome = "ID_CONFNOTAS", recebe = true)
    private int idConfNotas;

    @CampoAPI(nome = "COD_FILIAL", recebe = true)
    private Integer codFilial;

    @CampoAPI(nome = "FK_CODFILIAL", recebe = true)
    private Integer fkCodFilial;

    @CampoAPI(nome = "FK_CONFERENCIA", recebe = true)
    private Integer fkConferencia;

    @CampoAPI(nome = "SERIE", recebe = true)
    private Integer serie;

    @CampoAPI(nome = "FK_FOR", recebe = true)
    private Integer fkFor;

    @CampoAPI(nome = "FK_FORFILIAL", recebe = true)
    private Integer fkForFilial;

    @CampoAPI(nome = "NOME_FOR", recebe = true)
    private String nomeFor;

    @CampoAPI(nome = "NUMERO_NOTA", recebe = true)
    private Integer numeroNota;

    @CampoAPI(nome = "STATUS", recebe = true)
    private Integer status;

    @CampoAPI(nome = "CHAVE_ACESSO", recebe = true)
    private String chaveAcesso;

    /**
     * Has no CampoAPI tag, so no key name is attached to it. It starts false and changes only
     * through setSelecionado.
     */
    private boolean selecionado = false;

    /**
     * Marked Bindable for data binding and tagged with nomeLista instead of nome. It starts as an
     * empty ArrayList, so the getter returns a non-null list until a setter passes null.
     */
    @Bindable
    @CampoAPI(nomeLista = "ITENS", recebe = true, envia = true)
    private List<ConferenciaNotasProdutos> conferenciaNotasProdutosList = new ArrayList<>();

    public List<ConferenciaNotasProdutos> getConferenciaNotasProdutosList() {
        return conferenciaNotasProdutosList;
    }

    /**
     * Stores the caller's list reference itself rather than copying its elements, so later changes
     * the caller makes to that list show through the getter.
     */
    public void setConferenciaNotasProdutosList(List<ConferenciaNotasProdutos> conferenciaNotasProdutosList) {
        this.conferenciaNotasProdutosList = conferenciaNotasProdutosList;
    }

    public Integer getFkFor() {
        return fkFor;
    }

    public void setFkFor(Integer fkFor) {
        this.fkFor = fkFor;
    }

    public Integer getFkForFilial() {
        return fkForFilial;
    }

    public void setFkForFilial(Integer fkForFilial) {
        this.fkForFilial = fkForFilial;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String chaveAcesso) {
        this.chaveAcesso = chaveAcesso;
    }

    public int getIdConfNotas() {
        return idConfNotas;
    }

    public void setIdConfNotas(int idConfNotas) {
        this.idConfNotas = idConfNotas;
    }

    public Integer getCodFilial() {
        return codFilial;
    }

    public void setCodFilial(Integer codFilial) {
        this.codFilial = codFilial;
    }

    public Integer getFkCodFilial() {
        return fkCodFilial;
    }

    public void setFkCodFilial(Integer fkCodFilial) {
        this.fkCodFilial = fkCodFilial;
    }

    public Integer getSerie() {
        return serie;
    }

    public void setSerie(Integer serie) {
        this.serie = serie;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getNomeFor() {
        return nomeFor;
    }

    public void setNomeFor(String nomeFor) {
        this.nomeFor = nomeFor;
    }

    public Integer getFkConferencia() {
        return fkConferencia;
    }

    public void setFkConferencia(Integer fkConferencia) {
        this.fkConferencia = fkConferencia;
    }

    public Integer getNumeroNota() {
        return numeroNota;
    }

    public void setNumeroNota(Integer numeroNota) {
        this.numeroNota = numeroNota;
    }

    /**
     * Returns null rather than idConfNotas, so the AbstractBean identifier is absent for this
     * record.
     */
    @Override
    public Integer getIdentificador() {
        return null;
    }

    /**
     * Returns null rather than true or false for the Boolean result.
     */
    @Override
    public Boolean isHabilitado() {
        return null;
    }

    public boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }

}
