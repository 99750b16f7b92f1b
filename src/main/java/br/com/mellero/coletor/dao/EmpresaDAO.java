/*
 * Stores Empresa records, with a no-argument get returning one Empresa and a lookup by the Integer
 * codigoFilial, beside the full list.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.Empresa;

import java.util.List;

public interface EmpresaDAO {

    List<Empresa> getAll();

    Empresa get();

    Empresa buscaPorCodigoFilial(Integer codigoFilial);

    long insert(Empresa empresa);

    long[] insertAll(List<Empresa> empresas);

    int updateAll(List<Empresa> empresas);

    void deleteAll();
}
