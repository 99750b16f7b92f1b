package br.com.mellero.coletor.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.mellero.coletor.bean.Cliente;

import java.util.List;

@Dao
public interface ClienteDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Cliente cliente);

    @Update
    int update(Cliente cliente);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<Cliente> clienteList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Cliente... clienteList);

    @Update
    int updateAll(List<Cliente> clienteList);

    @Delete
    void delete(Cliente cliente);

    @Query("SELECT * FROM CLIENTES WHERE CGC_CLI = :cgc LIMIT 1")
    public Cliente get(String cgc);


    /**
     * Matches name, trade name or CPF/CNPJ containing the term (its % are ignored), or the code
     * equal to it; a page of 100 from aPartir.
     */
    @Query("SELECT * FROM CLIENTES WHERE CODVEND = :codVendedor AND (NOME_CLI LIKE '%' || REPLACE(:termo, '%', '') || '%' OR NOME_FANTASIA LIKE '%' || REPLACE(:termo, '%', '') || '%' OR CGC_CLI LIKE '%' || REPLACE(:termo, '%', '') || '%' OR COD_CLI = REPLACE(:termo, '%', '')) ORDER BY NOME_CLI LIMIT :aPartir, 100")
    List<Cliente> pesquisaClientes(String termo, Integer codVendedor, Integer aPartir);

    @Query("SELECT * FROM CLIENTES WHERE (NOME_CLI LIKE '%' || REPLACE(:termo, '%', '') || '%' OR NOME_FANTASIA LIKE '%' || REPLACE(:termo, '%', '') || '%' OR CGC_CLI LIKE '%' || REPLACE(:termo, '%', '') || '%' OR COD_CLI = REPLACE(:termo, '%', '')) ORDER BY NOME_CLI LIMIT :aPartir, 100")
    List<Cliente> pesquisaClientes(String termo, Integer aPartir);


    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT MAX(COD_CLI) FROM CLIENTES")
    public  Integer getUltimoId();

    @Query("SELECT * FROM CLIENTES WHERE COD_CLI = :cod_cli LIMIT 1")
    public Cliente getCod_cli(Integer cod_cli);

    @Query("SELECT * FROM CLIENTES WHERE NOME_CLI = :nome_cli LIMIT 1")
    public Cliente getNome_cli(String nome_cli);

    /**
     * telefone comes as digits only; the stored phones are compared without their mask.
     */
    @Query("SELECT * FROM CLIENTES WHERE REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(TELEFONE, '(', ''), ')', ''), '-', ''), ' ', ''), '.', '') = :telefone OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(TELEFONE2, '(', ''), ')', ''), '-', ''), ' ', ''), '.', '') = :telefone OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(CELULAR, '(', ''), ')', ''), '-', ''), ' ', ''), '.', '') = :telefone ORDER BY NOME_CLI LIMIT 1")
    public Cliente getClienteTelefone(String telefone);


    @Query("SELECT * FROM CLIENTES WHERE CGC_CLI = :cgcDigitado LIMIT 1")
    public Cliente buscaPorCgc(String cgcDigitado);

    /**
     * EXTERNO 0 (new) and 2 (edited) mark pending sync. Keep this filter equal to
     * getClientesSincroniaPendente so the count matches the list.
     */
    @Query("SELECT COUNT(*) FROM CLIENTES WHERE EXTERNO = 0 OR EXTERNO = 2")
    public Integer getQuantidadeClientesPendentes();

    @Query("SELECT * FROM CLIENTES WHERE EXTERNO = 0 OR EXTERNO = 2 ORDER BY NOME_CLI")
    public List<Cliente> getClientesSincroniaPendente();


    /**
     * IFNULL makes an empty table yield 1. With MAX(COD_CLI) of 41 it yields 42.
     */
    @Query("SELECT IFNULL(MAX(COD_CLI), 0) + 1 FROM CLIENTES")
    public Integer getProximoId();

    @Query("DELETE FROM CLIENTES")
    public void deleteAll();

}
