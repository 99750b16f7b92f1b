package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.FormaPagamento;

import java.util.List;

public interface FormaPagamentoDAO {

    FormaPagamento get(Integer codigo);

    List<FormaPagamento> getAll();

    /**
     * Substitui as formas de mesmo código, pois a sincronia grava a lista sem apagar a anterior.
     */
    long[] insertAll(List<FormaPagamento> formasPagamento);
}
