package brinoria.quiz;

import android.database.Cursor;

import brinoria.quiz.room.database.AppDatabase;
import brinoria.quiz.room.database.AppInternalDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Test helpers: Room refuses queries on the main thread, and its singletons outlive one test's app. */
final class AppTestSupport {
  private static final ExecutorService IO = Executors.newSingleThreadExecutor();

  private AppTestSupport() {}

  static <T> T io(Callable<T> work) throws Exception {
    return IO.submit(work).get();
  }

  /** Closes and forgets the database singletons, so the next test's Application opens its own files. */
  static void resetDatabases() throws Exception {
    for (Class<?> type : new Class<?>[] {AppDatabase.class, AppInternalDatabase.class}) {
      Field instance = type.getDeclaredField("INSTANCE");
      instance.setAccessible(true);
      Object db = instance.get(null);
      if (db != null) {
        // An open that a query thread began finishes first: closing during it deadlocks Room.
        ((androidx.room.RoomDatabase) db).getOpenHelper().getWritableDatabase();
        ((androidx.room.RoomDatabase) db).close();
        instance.set(null, null);
      }
    }
  }

  /** One column of every row, then closes the cursor. */
  static List<String> column(Cursor cursor, String name) {
    List<String> values = new ArrayList<>();
    try {
      while (cursor.moveToNext()) {
        values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
      }
    } finally {
      cursor.close();
    }
    return values;
  }
}
