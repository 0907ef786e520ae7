package app.recipes;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import workers.UnzipTask;

/** The recipe tabs list one course each (A2), and a recipe is read by id (A5). */
@RunWith(RobolectricTestRunner.class)
public class RecipeDatabaseTest {

  @Test
  public void courseTabsListOnlyTheirCourseAndAnIdReadsOneRecipe() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File databases = context.getDatabasePath("ashpazi.db").getParentFile();
    databases.mkdirs();
    UnzipTask.unzip(new File("stubs/server/dl.calendar-files.example/file/persepolis/database/ashpazi.zip"), databases.getPath() + "/");
    RecipeDatabase recipes = new RecipeDatabase(context);

    List<Integer> mains = new ArrayList<>();
    for (Object o : recipes.getRecipesBySubject("ghaza")) {
      mains.add(((Recipe) o).id);
    }
    mains.sort(null);
    assertEquals(List.of(7, 8, 9), mains);
    assertEquals(6, recipes.getAllRecipes().size());
    Recipe recipe = recipes.getRecipeById(7);
    assertEquals("قرمه سبزی", recipe.title);
    assertEquals("30 دقیقه", recipe.prepareTime);
    assertEquals("4 نفر", recipe.nafar);
  }
}
