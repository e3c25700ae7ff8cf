package brinoria.quiz;

import static brinoria.quiz.AppTestSupport.column;
import static brinoria.quiz.AppTestSupport.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import brinoria.quiz.application.MyApplication;
import brinoria.quiz.room.dao.AppDao;
import brinoria.quiz.room.dao.AppInternalDao;
import brinoria.quiz.room.database.AppDatabase;
import brinoria.quiz.room.database.AppInternalDatabase;
import brinoria.quiz.room.entity.DailyTestEntity;
import brinoria.quiz.room.entity.NotificationEntity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @After
  public void tearDown() throws Exception {
    AppTestSupport.resetDatabases();
  }

  @Test
  public void theManifestStartsTheAppsApplication() {
    assertTrue(app instanceof MyApplication);
  }

  @Test
  public void topicsAndTheirQuestionsComeFromTheShippedAsset() throws Exception {
    AppDao dao = AppDatabase.Companion.getInstance(app).appDao();
    List<String> topics = io(() -> column(dao.getTopics(), "name"));
    assertTrue(topics.size() > 1);
    List<String> questions = io(() -> column(dao.getQuestions(topics.get(0)), "question"));
    assertTrue(questions.size() > 1);
    // A test draws only active questions, at most the number asked for.
    assertEquals(10, (int) io(() -> column(dao.getNotificationDailyTest("10"), "ques_id").size()));
  }

  @Test
  public void notificationRowsAreStoredReadMarkedAndDeleted() throws Exception {
    AppInternalDao dao = AppInternalDatabase.Companion.getInstance(app).appInternalDao();
    io(() -> {
      dao.insertNotification(new NotificationEntity(0, 7, "First", "Hello", "bm1", "01/12/2026", "10:00", "s", "w", "", 0));
      dao.insertNotification(new NotificationEntity(0, 8, "Second", "World", "bm2", "02/12/2026", "11:00", "s", "w", "", 0));
      return null;
    });
    assertEquals(Arrays.asList("Second", "First"), io(() -> column(dao.getAllNotifications(), "title")));
    NotificationEntity newest = io(dao::getNotification);
    assertEquals("World", newest.getMessage());

    io(() -> { dao.updateNotificationWithId(newest.getId(), 1); return null; });
    assertEquals(Arrays.asList("1", "0"), io(() -> column(dao.getAllNotifications(), "isRead")));

    io(() -> { dao.deleteNotification(Arrays.asList(newest.getId())); return null; });
    assertEquals(Arrays.asList("First"), io(() -> column(dao.getAllNotifications(), "title")));
  }

  @Test
  public void dailyTestRowsAreStoredFoundByDateAndUpdated() throws Exception {
    AppInternalDao dao = AppInternalDatabase.Companion.getInstance(app).appInternalDao();
    io(() -> {
      dao.insertDailyTest(new DailyTestEntity(null, "17/12/2026", 15, "1,2,3", "1,0,2", 2, 1, 0, 0, 1, 1));
      return null;
    });
    assertEquals(1, (int) io(() -> column(dao.getDailyTests("17/12/2026", 1), "id").size()));
    assertEquals(0, (int) io(() -> column(dao.getDailyTests("17/12/2026", 0), "id").size()));

    int id = Integer.parseInt(io(() -> column(dao.getDailyTests(1), "id")).get(0));
    io(() -> { dao.updateDailyTest(id, 3, 0, 0, 0, 1); return null; });
    assertEquals(Arrays.asList("3"), io(() -> column(dao.getDailyTests(1), "correct")));
  }
}
