/*
 * Builds a PDF for a quote (orcamento): a header and a barcode of the quote's external id, then a
 * table with company, client, payment, seller and client contact lines. A second table holds the
 * user's contact data, followed by the product table, the total, an optional freight line,
 * optional observations and a blank closing row. Most optional lines appear only when their value
 * is non-null and non-empty or positive. Parts are collected in order in a list passed to getFile.
 * A DocumentException is printed and yields null.
 */
package br.com.mellero.coletor.visualizacao;

import android.app.Activity;

import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.bean.Empresa;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VisualizacaoOrcamento extends AbstractVisualizacao {
    public VisualizacaoOrcamento(Activity contexto, Orcamento orcamento) {
        super(contexto, orcamento);
    }

    @Override
    public File geraArquivo() {
        try {
            // The output directory comes from Sessao for this context and is created when missing.
            File dir = new File(Sessao.getPathArquivo(contexto));
            if (!dir.exists()) {
                dir.mkdirs();
            }

            List<Object> elementos = new ArrayList<>();
            addCelulaCabecalho(elementos, "Orçamento " + orcamento.getIdExterno() + " (" + orcamento.getData() + ")", true);

            // The barcode holds the external id as text, so getIdExterno must not be null here.
            elementos.add(new CodigoBarras(orcamento.getIdExterno().toString()));

            PdfPTable informacoesEmpresa = new PdfPTable(NUM_COLUNAS);
            informacoesEmpresa.setSpacingAfter(tamanhoFonte);
            informacoesEmpresa.setWidthPercentage(100f);

            DatabaseRoom dbRoom = DatabaseRoom.getDatabase(contexto);
            // The company is looked up by the quote's branch code, and its code and name form the
            // first row of the table.
            Empresa empresa = dbRoom.empresaDAO().buscaPorCodigoFilial(orcamento.getCodigoFilial());
            addCelulaInformacao(informacoesEmpresa, empresa.getCodigo() + " - " + empresa.getRazaoSocial(), NUM_COLUNAS, true);

            // Resets the inherited controleColunas to 0 before the client lines are added.
            controleColunas = 0;
            addCelulaInformacao(informacoesEmpresa, "Cliente: " + orcamento.getNomeCliente(), NUM_COLUNAS, true);

            // Contact is printed only when it is set and the client name does not already start
            // with it; for example, name "Maria Souza" with contact "Maria" skips the line.
            if (cliente.getContato() != null && !cliente.getContato().isEmpty() && !orcamento.getNomeCliente().startsWith(cliente.getContato())) {
                addCelulaInformacao(informacoesEmpresa, "Contato: " + cliente.getContato(), NUM_COLUNAS, true);
            }

            // Product total is shown only when valor differs from total, compared with equals; for
            // example valor 100.00 and total 90.00 prints it. The two-argument overload sets no
            // column span.
            if(!orcamento.getValor().equals(orcamento.getTotal())) {
                addCelulaInformacao(informacoesEmpresa, "Total Prod.: " + Conversor.doubleToReal(orcamento.getValor(), true));
            }

            if(orcamento.getDesconto() > 0) {
                addCelulaInformacao(informacoesEmpresa, "Desconto: " + Conversor.doubleToReal(orcamento.getDesconto(), true));
            }

            if (formaPagamento != null) {
                addCelulaInformacao(informacoesEmpresa, "Forma de pagamento: " + formaPagamento.getDescricao(), NUM_COLUNAS, true);
            }

            // The seller line is added only for a non-null, positive code, and prints the DAO
            // result through string concatenation.
            if(orcamento.getCodigoVendedor() != null && orcamento.getCodigoVendedor() > 0) {
                addCelulaInformacao(informacoesEmpresa, "Vendedor: " + DatabaseRoom.getDatabase(contexto).vendedorDAO().get(orcamento.getCodigoVendedor()), NUM_COLUNAS, true);
            }

            // Street, number, complement and district are joined by Conversor, and the line is
            // added only when the result is non-empty.
            String enderecoFormatado = Conversor.getEnderecoCompilado(cliente.getEndereco(), cliente.getNumeroEndereco(), cliente.getComplementoEndereco(), cliente.getBairro());
            if (!enderecoFormatado.isEmpty() && enderecoFormatado != null) {
                addCelulaInformacao(informacoesEmpresa, "Endereço: " + enderecoFormatado, NUM_COLUNAS, true);
            }

            // Each phone line is added only when its value is non-null and non-empty, so a client
            // with no phones adds no rows.
            if (cliente.getTelefone() != null && !cliente.getTelefone().isEmpty()) {
                addCelulaInformacao(informacoesEmpresa, "Telefone: " + cliente.getTelefone(), NUM_COLUNAS, true);
            }

            if (cliente.getTelefone2() != null && !cliente.getTelefone2().isEmpty()) {
                addCelulaInformacao(informacoesEmpresa, "Telefone 2: " + cliente.getTelefone2(), NUM_COLUNAS, true);
            }

            if (cliente.getCelular() != null && !cliente.getCelular().isEmpty()) {
                addCelulaInformacao(informacoesEmpresa, "Celular: " + cliente.getCelular(), NUM_COLUNAS, true);
            }

            elementos.add(informacoesEmpresa);

            // A separate table lists the contact data of usuario; it is still added even when none
            // of its three fields is set.
            PdfPTable informacoesVendedor = new PdfPTable(NUM_COLUNAS);
            informacoesVendedor.setSpacingAfter(tamanhoFonte);
            informacoesVendedor.setWidthPercentage(100f);

            if (usuario.getTelefone() != null && !usuario.getTelefone().isEmpty()) {
                addCelulaInformacao(informacoesVendedor, "Telefone: " + usuario.getTelefone());
            }
            if (usuario.getCelular() != null && !usuario.getCelular().isEmpty()) {
                addCelulaInformacao(informacoesVendedor, "Celular: " + usuario.getCelular());
            }
            if (usuario.getEmail() != null && !usuario.getEmail().isEmpty()) {
                addCelulaInformacao(informacoesVendedor, "E-mail: " + usuario.getEmail(), NUM_COLUNAS, true);
            }

            elementos.add(informacoesVendedor);

            controleColunas = 0;
            // controleColunas is reset again before the product elements are appended;
            // getTabelaProdutos may return several elements, hence addAll.
            elementos.addAll(getTabelaProdutos(false, orcamento.getProdutosOrcamento()));

            PdfPTable totalOrcamento = new PdfPTable(NUM_COLUNAS);
            // Double spacing before the total separates it from the product list.
            totalOrcamento.setSpacingBefore(tamanhoFonte * 2);
            totalOrcamento.setSpacingAfter(tamanhoFonte);
            totalOrcamento.setWidthPercentage(100f);

            // The label takes one column and the amount goes in a second cell using the larger
            // font selector.
            addCelulaInformacao(totalOrcamento, "Total: ", 1, false);
            addCelulaInformacao(totalOrcamento, Conversor.doubleToReal(orcamento.getTotal(), true), true, true, selectorFonteGrande);
            elementos.add(totalOrcamento);

            // Freight appears only when non-null and above zero; the leading spaces indent the
            // text within its single-column row.
            if(orcamento.getFrete() != null && orcamento.getFrete() > 0) {
                PdfPTable frete = new PdfPTable(1);
                frete.setWidthPercentage(100f);
                addCelulaInformacao(frete, "                 Frete: " + Conversor.doubleToReal(orcamento.getFrete(), true));
                elementos.add(frete);
            }

            // Label and text go in separate one-column tables so the spacing after applies only
            // below the observation text.
            if (orcamento.getObservacoes() != null && !orcamento.getObservacoes().isEmpty()) {
                PdfPTable labelObservacoes = new PdfPTable(1);
                labelObservacoes.setWidthPercentage(100f);
                addCelulaInformacao(labelObservacoes, "Observações:");
                elementos.add(labelObservacoes);

                PdfPTable observacoes = new PdfPTable(1);
                observacoes.setSpacingAfter(tamanhoFonte);
                observacoes.setWidthPercentage(100f);
                addCelulaInformacao(observacoes, orcamento.getObservacoes());
                elementos.add(observacoes);
            }

            PdfPTable finaliza = new PdfPTable(1);
            finaliza.setSpacingAfter(tamanhoFonte);
            finaliza.setWidthPercentage(100f);
            addCelulaInformacao(finaliza, "              ", 1, true);
            elementos.add(finaliza);

            return getFile(elementos);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        return null;
    }
}
