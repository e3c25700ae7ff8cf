package brinoria.pdf.store.library;

import pdfstore.lib.helper.SharedPreference;

/** The store's settings under the name the library's adapters use; one store with SharedPreference. */
public class SharedPref extends SharedPreference {
}
