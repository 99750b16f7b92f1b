/*
 * Holds the header of a collection: id, conference link, branch code, description, collection type
 * and an exportado string, plus two child lists of ColetaDetalhe and ConferenciaNotasProdutos
 * rows. ID and EXPORTADO are tagged recebe only. Other scalar fields are tagged recebe and envia,
 * and the lists are tagged through nomeLista instead of nome. Nothing here ties each detail's
 * id_mestre or fk_id_conferencia to this bean's id or fkIdConferencia, so whoever fills
 * coletaDetalhes must set both sides.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

import java.util.ArrayList;
import java.util.List;

public class ColetaMestre extends AbstractBean {

    @CampoAPI(nome = "ID", recebe = true)
    private int id;

    @CampoAPI(nome = "FK_ID_CONFERENCIA", recebe = true, envia = true)
    private int fkIdConferencia;

    @CampoAPI(nome = "COD_FILIAL", recebe = true, envia = true)
    private Integer codigoFilial;

    @CampoAPI(nome = "DESCRICAO", recebe = true, envia = true)
    private String descricao;

    /**
     * Primitive int starting at 0, so getTipo_coleta returns 0 on a fresh instance.
     */
    @CampoAPI(nome = "TIPO_COLETA", recebe = true, envia = true)
    private int tipo_coleta = 0;

    @CampoAPI(nome = "EXPORTADO", recebe = true)
    private String exportado;

    /**
     * Starts as an empty ArrayList, so getColetaDetalhes is non-null until setColetaDetalhes
     * passes null. The getter hands back the live list, so adding to it changes this bean.
     */
    @Bindable
    @CampoAPI(nomeLista = "ITENS_COLETA", recebe = true, envia = true)
    private List<ColetaDetalhe> coletaDetalhes = new ArrayList<>();

    @CampoAPI(nomeLista = "ITENS_NOTAS", recebe = true, envia = true)
    private List<ConferenciaNotasProdutos> conferenciaNotasProdutos = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFkIdConferencia() {
        return fkIdConferencia;
    }

    /**
     * The parameter keeps a snake_case name while the field is camelCase. Both hold the same
     * value.
     */
    public void setFkIdConferencia(int fk_id_conferencia) {
        this.fkIdConferencia = fk_id_conferencia;
    }

    public int getTipo_coleta() {
        return tipo_coleta;
    }

    public void setTipo_coleta(int tipo_coleta) {
        this.tipo_coleta = tipo_coleta;
    }

    public String getExportado() {
        return exportado;
    }

    public void setExportado(String exportado) {
        this.exportado = exportado;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Returns the boxed id, which is 0 until setId is called.
     */
    @Override
    public Integer getIdentificador() {
        return this.id;
    }

    /**
     * Returns null rather than a Boolean value, so unboxing the result throws
     * NullPointerException.
     */
    @Override
    public Boolean isHabilitado() {
        return null;
    }

    public Integer getCodigoFilial() {
        return codigoFilial;
    }

    public void setCodigoFilial(Integer codigoFilial) {
        this.codigoFilial = codigoFilial;
    }

    public List<ColetaDetalhe> getColetaDetalhes() {
        return coletaDetalhes;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setColetaDetalhes(List<ColetaDetalhe> coletaDetalhes) {
        this.coletaDetalhes = coletaDetalhes;
    }

    public List<ConferenciaNotasProdutos> getConferenciaNotasProdutos() {
        return conferenciaNotasProdutos;
    }

    public void setConferenciaNotasProdutos(List<ConferenciaNotasProdutos> conferenciaNotasProdutos) {
        this.conferenciaNotasProdutos = conferenciaNotasProdutos;
    }
}
