/*
 * Carries a sales dashboard: sales and profit totals for the day and the month, each filled from a
 * @CampoAPI key with recebe = true. It also holds two nested lists tagged by nomeLista, one of
 * DashboardData rows and one of DashboardSecao rows. Both lists start as empty ArrayLists, so a
 * fresh instance returns non-null lists until a setter replaces them. The class has no computation
 * of its own. Its getIdentificador returns null and isHabilitado returns true.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

import java.util.ArrayList;
import java.util.List;

public class Dashboard extends AbstractBean {

    @CampoAPI(nome = "VENDA_DIA", recebe = true)
    private Double vendaDia;
    @CampoAPI(nome = "LUCRO_DIA", recebe = true)
    private Double lucroDia;
    @CampoAPI(nome = "VENDA_MES", recebe = true)
    private Double vendaMES;
    @CampoAPI(nome = "LUCRO_MES", recebe = true)
    private Double lucroMES;

    @Bindable
    @CampoAPI(nomeLista = "DASHBOARD_DATA", recebe = true)
    private List<DashboardData> dashboard_dataArrayList = new ArrayList<DashboardData>();
    @Bindable
    @CampoAPI(nomeLista = "DASHBOARD_SECAO", recebe = true)
    private List<DashboardSecao> dashboard_secaoArrayList = new ArrayList<DashboardSecao>();

    public Double getVendaDia() {
        return vendaDia;
    }

    public void setVendaDia(Double vendaDia) {
        this.vendaDia = vendaDia;
    }

    public Double getLucroDia() {
        return lucroDia;
    }

    public void setLucroDia(Double lucroDia) {
        this.lucroDia = lucroDia;
    }

    public Double getVendaMES() {
        return vendaMES;
    }

    public void setVendaMES(Double vendaMES) {
        this.vendaMES = vendaMES;
    }

    public Double getLucroMES() {
        return lucroMES;
    }

    public void setLucroMES(Double lucroMES) {
        this.lucroMES = lucroMES;
    }

    /**
     * Returns the stored list itself, so entries added through it change this dashboard directly.
     */
    public List<DashboardData> getDashboard_dataArrayList() {
        return dashboard_dataArrayList;
    }

    public void setDashboard_dataArrayList(List<DashboardData> dashboard_dataArrayList) {
        this.dashboard_dataArrayList = dashboard_dataArrayList;
    }

    public List<DashboardSecao> getDashboard_secaoArrayList() {
        return dashboard_secaoArrayList;
    }

    public void setDashboard_secaoArrayList(List<DashboardSecao> dashboard_secaoArrayList) {
        this.dashboard_secaoArrayList = dashboard_secaoArrayList;
    }

    /**
     * Returns null, as DashboardData and DashboardSecao do.
     */
    @Override
    public Integer getIdentificador() {
        return null;
    }

    @Override
    public Boolean isHabilitado() {
        return true;
    }
}
