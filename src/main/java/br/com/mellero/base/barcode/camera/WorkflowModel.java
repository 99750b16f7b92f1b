package br.com.mellero.base.barcode.camera;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * Estado da leitura pela câmera, compartilhado (no escopo da atividade) entre a tela, a câmera e o
 * processador de quadros.
 */
public class WorkflowModel extends ViewModel {

    /**
     * Etapas da leitura: DETECTING procura um código; CONFIRMING tem um código no retículo que
     * ainda não foi aceito (pequeno demais ou aguardando o tempo de confirmação); DETECTED e
     * SEARCHED entregam o código lido, o segundo depois da confirmação.
     */
    public enum WorkflowState {
        NOT_STARTED,
        DETECTING,
        CONFIRMING,
        DETECTED,
        SEARCHED
    }

    private final MutableLiveData<WorkflowState> estado = new MutableLiveData<>();
    private final MutableLiveData<Barcode> codigoDetectado = new MutableLiveData<>();
    private boolean cameraAtiva = false;

    public MutableLiveData<WorkflowState> getWorkflowState() {
        return estado;
    }

    public MutableLiveData<Barcode> getDetectedBarcode() {
        return codigoDetectado;
    }

    /**
     * Publica o estado mesmo que seja igual ao atual: as telas reiniciam a câmera ao receber
     * DETECTING de novo.
     */
    public void setWorkflowState(WorkflowState novoEstado) {
        estado.setValue(novoEstado);
    }

    public void markCameraLive() {
        cameraAtiva = true;
    }

    public void markCameraFrozen() {
        cameraAtiva = false;
    }

    public boolean isCameraLive() {
        return cameraAtiva;
    }
}
