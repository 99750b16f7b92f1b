/*
 * Builds a PDF summary of one load (carga) in three parts: a header, a block with the load's
 * vehicle, driver, notes and counts, and one block per invoice of the load read from the Room
 * database. All parts are collected in an ordered list that the inherited getFile turns into the
 * returned File. The inherited controleColunas is reset after the summary block. A
 * DocumentException is printed and yields null.
 */
package br.com.mellero.coletor.visualizacao;

import android.app.Activity;

import br.com.mellero.coletor.bean.ConferenciaCarga;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VisualizacaoCarga extends AbstractCargaVisualizacao {
    public VisualizacaoCarga(Activity contexto, ConferenciaCarga carga) {
        super(contexto, carga);
    }

    @Override
    public File geraArquivo() {
        try {
            // path is inherited; the directory tree is created when it is missing, so the file can
            // be placed under it.
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            List<Object> elementos = new ArrayList<>();
            // elementos keeps insertion order, so the header with load id and date is added first
            // and each later part follows it.
            addCelulaCabecalho(elementos, "Carga " + carga.getIdCarga() + " (" + carga.getData() + ")", true);

            PdfPTable informacoesEmpresa = new PdfPTable(NUM_COLUNAS);
            informacoesEmpresa.setSpacingAfter(tamanhoFonte);
            informacoesEmpresa.setWidthPercentage(100f);

            // Every line spans all NUM_COLUNAS columns, so each piece of information takes a row
            // of its own.
            addCelulaInformacao(informacoesEmpresa, "Veículo: " + carga.getVeiculo(), NUM_COLUNAS, true);
            addCelulaInformacao(informacoesEmpresa, "Motorista: " + carga.getMotorista(), NUM_COLUNAS, true);
            addCelulaInformacao(informacoesEmpresa, "Obs: " + carga.getObsCarga(), NUM_COLUNAS, true);
            addCelulaInformacao(informacoesEmpresa, "NFs: " + carga.getNroNotas() + " Itens: " + carga.getNroItens(), NUM_COLUNAS, true);

            // Resets the inherited controleColunas to 0 once the summary table is finished, before
            // the per-invoice tables are built.
            controleColunas = 0;
            elementos.add(informacoesEmpresa);
            elementos.add(getLinhaPontilhada());

            DatabaseRoom dbRoom = DatabaseRoom.getDatabase(contexto);
            // Fetches the invoices that belong to this load by its id; the list order is whatever
            // the DAO returns.
            List<ConferenciaCargaNotas> conferenciaCargaNotasList = dbRoom.conferenciaCargaNotasDAO().getConferenciaCargaLista(carga.getIdCarga());

            // Each invoice gets a fresh four-row table followed by a dotted line; an empty list
            // leaves only the header, summary and closing table.
            for (int i = 0; i < conferenciaCargaNotasList.size(); i++) {
                PdfPTable informacoesCargaNota = new PdfPTable(NUM_COLUNAS);
                informacoesCargaNota.setSpacingAfter(tamanhoFonte);
                informacoesCargaNota.setWidthPercentage(100f);

                addCelulaInformacao(informacoesCargaNota, "Ordem: " + conferenciaCargaNotasList.get(i).getOrdemEntrega() + " - Nota: " + conferenciaCargaNotasList.get(i).getNumNf() + " - Itens: " + conferenciaCargaNotasList.get(i).getNumItens() + " - Vol.: " + conferenciaCargaNotasList.get(i).getVolume(), NUM_COLUNAS, true);
                addCelulaInformacao(informacoesCargaNota, "Cliente: " + conferenciaCargaNotasList.get(i).getClienteRazao(), NUM_COLUNAS, true);
                addCelulaInformacao(informacoesCargaNota, "Endereço: " + conferenciaCargaNotasList.get(i).getClienteEndereco(), NUM_COLUNAS, true);
                addCelulaInformacao(informacoesCargaNota, "Obs: " + conferenciaCargaNotasList.get(i).getClienteReferencia(), NUM_COLUNAS, true);

                elementos.add(informacoesCargaNota);
                elementos.add(getLinhaPontilhada());
            }

            PdfPTable finaliza = new PdfPTable(1);
            finaliza.setSpacingAfter(tamanhoFonte);
            finaliza.setWidthPercentage(100f);
            // A one-column table holding only spaces adds blank room after the last invoice.
            addCelulaInformacao(finaliza, "              ", 1, true);
            elementos.add(finaliza);

            return getFile(elementos);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        return null;
    }
}
