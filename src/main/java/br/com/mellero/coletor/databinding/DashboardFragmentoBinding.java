/*
 * Declares the views of the dashboard_fragmento layout as public final fields and offers static
 * helpers that either inflate that layout or attach to a view already inflated from it, each
 * returning a binding of this type. Every helper without a component argument supplies
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload hands the layout id to ViewDataBinding's inflateInternal or bind.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

public abstract class DashboardFragmentoBinding extends ViewDataBinding {

    @NonNull public final br.com.mellero.base.googlecharts.BarChart barchart;
    @NonNull public final br.com.mellero.base.googlecharts.BarChart barchart1;
    @NonNull public final androidx.cardview.widget.CardView barchartCard;
    @NonNull public final androidx.cardview.widget.CardView barchartCard1;
    @NonNull public final LinearLayout containerDataValidadeConf;
    @NonNull public final LinearLayout linerBarchart1;
    @NonNull public final ProgressBar progressbarBarchart;
    @NonNull public final ProgressBar progressbarBarchart1;
    @NonNull public final ScrollView scrollDashboard;
    @NonNull public final com.google.android.material.textfield.TextInputEditText vendaDia;
    @NonNull public final com.google.android.material.textfield.TextInputEditText vendaMes;

    /**
     * Called by the concrete subclass with views it has already located; _localFieldCount is the
     * number of observable slots the subclass uses, and the views are stored exactly as given.
     */
    protected DashboardFragmentoBinding(Object _bindingComponent, View _root, int _localFieldCount, br.com.mellero.base.googlecharts.BarChart barchart, br.com.mellero.base.googlecharts.BarChart barchart1, androidx.cardview.widget.CardView barchartCard, androidx.cardview.widget.CardView barchartCard1, LinearLayout containerDataValidadeConf, LinearLayout linerBarchart1, ProgressBar progressbarBarchart, ProgressBar progressbarBarchart1, ScrollView scrollDashboard, com.google.android.material.textfield.TextInputEditText vendaDia, com.google.android.material.textfield.TextInputEditText vendaMes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barchart = barchart;
        this.barchart1 = barchart1;
        this.barchartCard = barchartCard;
        this.barchartCard1 = barchartCard1;
        this.containerDataValidadeConf = containerDataValidadeConf;
        this.linerBarchart1 = linerBarchart1;
        this.progressbarBarchart = progressbarBarchart;
        this.progressbarBarchart1 = progressbarBarchart1;
        this.scrollDashboard = scrollDashboard;
        this.vendaDia = vendaDia;
        this.vendaMes = vendaMes;
    }

    @NonNull
    public static DashboardFragmentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's meaning: when true the inflated tree is added to
        // root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardFragmentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DashboardFragmentoBinding>inflateInternal(inflater, R.layout.dashboard_fragmento, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardFragmentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<DashboardFragmentoBinding>inflateInternal(inflater, R.layout.dashboard_fragmento, null, false, component);
    }

    /**
     * Binds a view that was inflated elsewhere from dashboard_fragmento, using the default
     * component.
     */
    public static DashboardFragmentoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardFragmentoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind receives the layout id together with the view, and its result is cast to this type.
        return (DashboardFragmentoBinding)bind(component, view, R.layout.dashboard_fragmento);
    }
}
