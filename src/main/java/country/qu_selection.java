/*
 * Lets the user pick quiz categories from ten checkboxes plus a select-all box, and a question
 * count on a seek bar, then starts Quiz_activity with both. cheched_count links the ten box
 * listeners to the select-all listener, and they keep each other in step through it. The check
 * button turns the checked boxes into category codes 1 to 10. It accepts the choice only with at
 * least one category and at least 10 questions. The ads container sits in a static field passed to
 * HomeScreen.load_addFromMain on create and on every resume.
 */
package country;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import brinoria.quiz.HomeScreen;
import brinoria.quiz.R;

public class qu_selection extends Activity {
	public static LinearLayout add;
	public static LinearLayout add_ads;
	/**
	 * Static, so it outlives this activity; onDestroy clears it only while it still holds this
	 * instance's view.
	 */
	public static LinearLayout ads_lay;

	/**
	 * How many of the ten category boxes are checked, kept between 0 and 10; the select-all box is
	 * not counted.
	 */
	int cheched_count = 0;
	/**
	 * Category codes sent to Quiz_activity; cleared and rebuilt on each press of the check button.
	 */
	ArrayList<Integer> countryquiz = new ArrayList<Integer>();

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.quizselection);
		final CheckBox govt = (CheckBox) findViewById(R.id.government);
		final CheckBox animal = (CheckBox) findViewById(R.id.animal);
		final CheckBox sports = (CheckBox) findViewById(R.id.sports);
		final CheckBox capital = (CheckBox) findViewById(R.id.capital);
		final CheckBox flower = (CheckBox) findViewById(R.id.flower);
		final CheckBox continent = (CheckBox) findViewById(R.id.continent);
		final CheckBox currency = (CheckBox) findViewById(R.id.currency);
		final CheckBox bird = (CheckBox) findViewById(R.id.bird);
		final CheckBox isd = (CheckBox) findViewById(R.id.isdcode);
		final CheckBox sall = (CheckBox) findViewById(R.id.select_all);
		final CheckBox flag = (CheckBox) findViewById(R.id.flag);
		Button check = (Button) findViewById(R.id.check_selection);

		ads_lay = (LinearLayout) findViewById(R.id.ads_lay);
		HomeScreen.load_addFromMain(ads_lay);

		ImageView score_back = (ImageView) findViewById(R.id.score_back);
		score_back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();

			}
		});

		final TextView tv;
		tv = (TextView) findViewById(R.id.txt2);
		final SeekBar sb = (SeekBar) findViewById(R.id.sb);
		// Starts at 10, the smallest count the check button accepts; the label shows the value as
		// it moves.
		sb.setMax(100); // 100 maximum value for the Seek bar
		sb.setProgress(10);
		sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				tv.setText(String.valueOf(progress));

			}
		});

		// Checking select-all checks all ten boxes, and each box that changes runs its own
		// listener and raises the count. Unchecking clears the ten only when the count is still
		// 10, which holds when the user unchecked select-all directly. When one box was unchecked,
		// its listener has already lowered the count to 9, so the other nine stay checked.
		sall.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					govt.setChecked(true);
					animal.setChecked(true);
					sports.setChecked(true);
					capital.setChecked(true);
					flower.setChecked(true);
					continent.setChecked(true);
					currency.setChecked(true);
					bird.setChecked(true);
					isd.setChecked(true);
					flag.setChecked(true);
				} else {
					if (cheched_count == 10) {
						govt.setChecked(false);
						animal.setChecked(false);
						sports.setChecked(false);
						capital.setChecked(false);
						flower.setChecked(false);
						continent.setChecked(false);
						currency.setChecked(false);
						bird.setChecked(false);
						isd.setChecked(false);
						flag.setChecked(false);
					}
				}

			}
		});

		// Every category listener follows this rule: checking raises the count and checks
		// select-all on reaching 10, and unchecking lowers the count and unchecks select-all.
		// setChecked with the state a box already has fires no listener, so the cascade from
		// select-all stops after one pass.
		govt.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cheched_count != 10) {
						cheched_count++;
						if (cheched_count == 10) {
							sall.setChecked(true);
						}
					}
				} else {
					// The decrement must come before select-all is unchecked, so that the
					// select-all listener sees 9 and leaves the other boxes checked.
					cheched_count--;
					sall.setChecked(false);
				}

			}
		});

		animal.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cheched_count != 10) {
						cheched_count++;
						if (cheched_count == 10) {
							sall.setChecked(true);
						}

					}
				} else {
					cheched_count--;
					sall.setChecked(false);
				}
			}
		});

		sports.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cheched_count != 10) {
						cheched_count++;
						if (cheched_count == 10) {
							sall.setChecked(true);
						}

					}
				} else {
					cheched_count--;
					sall.setChecked(false);
				}

			}
		});

		capital.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cheched_count != 10) {
						cheched_count++;
						if (cheched_count == 10) {
							sall.setChecked(true);
						}

					}
				} else {
					cheched_count--;
					sall.setChecked(false);
				}
			}
		});

		flower.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cheched_count != 10) {
						cheched_count++;
						if (cheched_count == 10) {
							sall.setChecked(true);
						}

					}
				} else {
					cheched_count--;
					sall.setChecked(false);
				}

			}
		});
		continent.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cheched_count != 10) {
						cheched_count++;
						if (cheched_count == 10) {
							sall.setChecked(true);
						}

					}
				} else {
					cheched_count--;
					sall.setChecked(false);
				}

			}
		});

		currency.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cheched_count != 10) {
						cheched_count++;
						if (cheched_count == 10) {
							sall.setChecked(true);
						}

					}
				} else {
					cheched_count--;
					sall.setChecked(false);
				}
			}
		});

		bird.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cheched_count != 10) {
						cheched_count++;
						if (cheched_count == 10) {
							sall.setChecked(true);
						}

					}
				} else {
					cheched_count--;
					sall.setChecked(false);
				}

			}
		});
		isd.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cheched_count != 10) {
						cheched_count++;
						if (cheched_count == 10) {
							sall.setChecked(true);
						}

					}
				} else {
					cheched_count--;
					sall.setChecked(false);
				}

			}
		});
		
		// Same rule as the other nine boxes; flag is the tenth box counted toward 10.
		flag.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (cheched_count != 10) {
						cheched_count++;
						if (cheched_count == 10) {
							sall.setChecked(true);
						}

					}
				} else {
					cheched_count--;
					sall.setChecked(false);
				}

			}
		});

		check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Codes are fixed per box: govt 1, capital 2, continent 3, currency 4, isd 5,
				// sports 6, bird 7, flower 8, animal 9, flag 10. With capital and flag checked the
				// list is [2, 10].
				countryquiz.clear();

				if (govt.isChecked()) {
					countryquiz.add(1);
				}
				if (capital.isChecked()) {
					countryquiz.add(2);
				}
				if (continent.isChecked()) {
					countryquiz.add(3);
				}
				if (currency.isChecked()) {
					countryquiz.add(4);
				}
				if (isd.isChecked()) {
					countryquiz.add(5);
				}
				if (sports.isChecked()) {
					countryquiz.add(6);
				}
				if (bird.isChecked()) {
					countryquiz.add(7);
				}
				if (flower.isChecked()) {
					countryquiz.add(8);
				}
				if (animal.isChecked()) {
					countryquiz.add(9);
				}
				if (flag.isChecked()) {
					countryquiz.add(10);
				}

				// The empty selection is tested first, so with no category and a count under 10
				// only the category message is shown.
				if (countryquiz.size() != 0) {
					int progress = sb.getProgress();
					if (progress >= 10) {
						Intent quizFeed = new Intent(getApplicationContext(),
								Quiz_activity.class);
						quizFeed.putExtra("progress", progress);
						// The list goes in as a Serializable ArrayList of Integer under
						// "countryquiz", next to the seek bar value under "progress".
						quizFeed.putExtra("countryquiz", countryquiz);
						startActivity(quizFeed);
					} else {
						Toast toast = Toast.makeText(getApplicationContext(),
								"Select at least 10 Questions",
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				} else {
					Toast toast = Toast.makeText(getApplicationContext(),
							"Select Atleast One Category", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}

			}
		});
	}

	@Override
	protected void onResume() {
		// Re-points the static field at this activity's container and reloads the ad on every
		// return, in case another instance reassigned it meanwhile.
		ads_lay = (LinearLayout) findViewById(R.id.ads_lay);
		HomeScreen.load_addFromMain(ads_lay);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// A newer instance's container is left in place; only this activity's own view is
		// released.
		if (ads_lay != null && ads_lay == findViewById(R.id.ads_lay)) {
			ads_lay = null;
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

}
