/*
 * Declares the storage operations for Vendedor records: bulk and single insert, bulk update,
 * delete, and lookups by code, by id list or all at once.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.Vendedor;

import java.util.List;

public interface VendedorDAO {

    long[] insertAll(List<Vendedor> objetos);

    long insert(Vendedor objeto);

    void delete(Vendedor vendedor);

    int updateAll(List<Vendedor> objetos);

    void deleteAll();

    List<Vendedor> getAll();

    Vendedor get(Integer codigo);

    List<Vendedor> loadAllByIds(int[] idsVendedor);

    Vendedor buscaPorCodigo(String codigo);
}
