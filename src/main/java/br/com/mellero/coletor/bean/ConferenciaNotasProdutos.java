/*
 * Holds one item of the ITENS list that ConferenciaNotas keeps, with each field tagged by its
 * CampoAPI key name and marked recebe. Only idProConfCegaProd and qtdLeit also carry envia.
 * Accessors are plain field reads and writes, with no checks or conversions. The untagged
 * selecionado flag holds state that has no key name.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

public class ConferenciaNotasProdutos extends AbstractBean {

    /**
     * Primitive int, so it is 0 until set, unlike the Integer fields, which start as null.
     */
    @CampoAPI(envia = true, nome = "ID_PRO_CONF_CEGA_PROD", recebe = true)
    private int idProConfCegaProd;

    @CampoAPI(nome = "COD_FILIAL", recebe = true)
    private Integer codFilial;

    @CampoAPI(nome = "FK_ID_CONFERENCIA", recebe = true)
    private Integer FkIdConferencia;

    @CampoAPI(nome = "FK_CONFNOTAS", recebe = true)
    private Integer fkConfNotas;

    @CampoAPI(nome = "FK_CONFNOTAS_FILIAL", recebe = true)
    private Integer fkConfNotasFilial;

    @CampoAPI(nome = "FK_FILIAL_CONFERENCIA", recebe = true)
    private Integer fkFilialConferencia;

    @CampoAPI(nome = "STATUS_PROD", recebe = true)
    private Integer statusProd;

    @CampoAPI(nome = "COD_PRO", recebe = true)
    private String codPro;

    /**
     * The three quantities qtdXml, qtdEst and qtdLeit are boxed Double, so each may be null.
     * Unboxing one in arithmetic or a comparison without a null check throws NullPointerException.
     * For example, a null qtdXml compared as a double throws before any result is produced.
     */
    @CampoAPI(nome = "QTD_XML", recebe = true)
    private Double qtdXml;

    @CampoAPI(nome = "QTD_EST", recebe = true)
    private Double qtdEst;

    /**
     * Carries envia besides recebe, the only one of the three quantities to do so.
     */
    @CampoAPI(envia = true, nome = "QTD_LEIT", recebe = true)
    private Double qtdLeit;

    @CampoAPI(nome = "FOR_REF", recebe = true)
    private String forRef;

    @CampoAPI(nome = "PRO_UNID", recebe = true)
    private String proUnid;

    @CampoAPI(nome = "XML_UNID", recebe = true)
    private String xmlUnid;

    @CampoAPI(nome = "DESC_ASSOCIADO", recebe = true)
    private String descAssociado;

    @CampoAPI(nome = "ASSOCIADO", recebe = true)
    private Integer associado;

    @CampoAPI(nome = "EST_FILIAL", recebe = true)
    private Integer estFilial;

    @CampoAPI(nome = "COD_COLETADO", recebe = true)
    private String codColetado;

    @CampoAPI(nome = "DESC_XML", recebe = true)
    private String descXml;

    /**
     * Boxed Boolean starting at false, unlike the primitive flag in ConferenciaNotas.
     * setSelecionado(null) is therefore accepted, and getSelecionado can then return null, which
     * throws if unboxed in a condition.
     */
    private Boolean selecionado = false;

    /**
     * Returns null instead of idProConfCegaProd, so this bean supplies no identifier through
     * AbstractBean.
     */
    @Override
    public Integer getIdentificador() {
        return null;
    }

    /**
     * Returns null rather than a true or false value.
     */
    @Override
    public Boolean isHabilitado() {
        return null;
    }

    public int getIdProConfCegaProd() {
        return idProConfCegaProd;
    }

    public void setIdProConfCegaProd(int idProConfCegaProd) {
        this.idProConfCegaProd = idProConfCegaProd;
    }

    public Integer getCodFilial() {
        return codFilial;
    }

    public void setCodFilial(Integer codFilial) {
        this.codFilial = codFilial;
    }

    public Integer getFkIdConferencia() {
        return FkIdConferencia;
    }

    /**
     * Assigns without a this. prefix because the lowercase parameter name differs from the field
     * name FkIdConferencia, so nothing is shadowed.
     */
    public void setFkIdConferencia(Integer fkIdConferencia) {
        FkIdConferencia = fkIdConferencia;
    }

    public Integer getStatusProd() {
        return statusProd;
    }

    public void setStatusProd(Integer statusProd) {
        this.statusProd = statusProd;
    }

    public String getCodPro() {
        return codPro;
    }

    public void setCodPro(String codPro) {
        this.codPro = codPro;
    }

    public Integer getEstFilial() {
        return estFilial;
    }

    public void setEstFilial(Integer estFilial) {
        this.estFilial = estFilial;
    }

    public Double getQtdXml() {
        return qtdXml;
    }

    public void setQtdXml(Double qtdXml) {
        this.qtdXml = qtdXml;
    }

    public Double getQtdEst() {
        return qtdEst;
    }

    public void setQtdEst(Double qtdEst) {
        this.qtdEst = qtdEst;
    }

    public Double getQtdLeit() {
        return qtdLeit;
    }

    public void setQtdLeit(Double qtdLeit) {
        this.qtdLeit = qtdLeit;
    }

    public String getForRef() {
        return forRef;
    }

    public void setForRef(String forRef) {
        this.forRef = forRef;
    }

    public String getProUnid() {
        return proUnid;
    }

    public void setProUnid(String proUnid) {
        this.proUnid = proUnid;
    }

    public String getXmlUnid() {
        return xmlUnid;
    }

    public void setXmlUnid(String xmlUnid) {
        this.xmlUnid = xmlUnid;
    }

    public String getCodColetado() {
        return codColetado;
    }

    public void setCodColetado(String codColetado) {
        this.codColetado = codColetado;
    }

    public String getDescAssociado() {
        return descAssociado;
    }

    public void setDescAssociado(String descAssociado) {
        this.descAssociado = descAssociado;
    }

    public Integer getAssociado() {
        return associado;
    }

    public void setAssociado(Integer associado) {
        this.associado = associado;
    }

    public String getDescXml() {
        return descXml;
    }

    public void setDescXml(String descXml) {
        this.descXml = descXml;
    }

    public Integer getFkFilialConferencia() {
        return fkFilialConferencia;
    }

    public void setFkFilialConferencia(Integer fkFilialConferencia) {
        this.fkFilialConferencia = fkFilialConferencia;
    }

    public Integer getFkConfNotas() {
        return fkConfNotas;
    }

    public void setFkConfNotas(Integer fkConfNotas) {
        this.fkConfNotas = fkConfNotas;
    }

    public Integer getFkConfNotasFilial() {
        return fkConfNotasFilial;
    }

    public void setFkConfNotasFilial(Integer fkConfNotasFilial) {
        this.fkConfNotasFilial = fkConfNotasFilial;
    }

    /**
     * Uses the get prefix rather than is, since the field is a Boolean object.
     */
    public Boolean getSelecionado() {
        return selecionado;
    }

    public void setSelecionado(Boolean selecionado) {
        this.selecionado = selecionado;
    }
}
