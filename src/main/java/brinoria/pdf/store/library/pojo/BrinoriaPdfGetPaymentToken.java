package brinoria.pdf.store.library.pojo;

/** One element of the answer of APIService.getPaymentToken; no code reads its fields yet. */
public class BrinoriaPdfGetPaymentToken {
}
