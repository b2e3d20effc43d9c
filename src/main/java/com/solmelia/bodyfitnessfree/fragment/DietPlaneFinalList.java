/*
 * Shows one chosen diet plan as five meal texts. onCreate sets the layout, binds the views through
 * initialize and fills a 5x5x5 table of hard-coded meal strings. It then reads the "DietName" and
 * "DietPlaneName" int extras from the launching Intent. DietName picks both the toolbar title and
 * the first table index, DietPlaneName picks the second, and the five meals of that plan go to
 * tvMeal1 through tvMeal5 in order. The table is rebuilt on every onCreate and belongs to this
 * activity instance alone. The toolbar back image is the only view wired to onClick, which closes
 * the activity.
 */
package com.solmelia.bodyfitnessfree.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelia.bodyfitnessfree.R;

/**
 * Implements View.OnClickListener itself so initialize can pass this to the back button; onClick
 * then tells clicks apart by view id.
 */
public class DietPlaneFinalList extends Activity implements View.OnClickListener {
    /**
     * Toolbar back image, found under the id btn_back_toolbar; a click on it ends the activity.
     */
    private ImageView btnDietFListBack;
    /**
     * Bound once in initialize. The toolbar text shows the diet name, and tvMeal1 to tvMeal5 show
     * meal indexes 0 to 4 of the selected plan.
     */
    private TextView tvDietFinalListName, tvMeal1, tvMeal2, tvMeal3, tvMeal4, tvMeal5;
    /**
     * Indexed as [diet][plan][meal]. It is assigned only in onCreate, so it is null until onCreate
     * reaches that assignment.
     */
    String[][][] meals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize, because findViewById searches the content
        // view; called earlier it finds nothing, and the later setText calls would fail on null
        // views.
        setContentView(R.layout.dietplan_final_list);

        initialize();

        // 5 diets x 5 plans x 5 meals = 125 slots, each starting as null until a string is
        // assigned below. Every level is built at once, so any meals[a][b] with a and b in 0-4 is
        // already a non-null String[5].
        meals = new String[5][5][5];

        // Indexes 0 to 2 of the first dimension hold the plans of the diets that the title switch
        // labels Bulking, Lean Bulking and Weight Loss. Each string is one meal made of "•" plus
        // tab bullets separated by newlines, and the TextView shows it with those breaks kept.
        meals[0][0][0] = "•	A glass of skimmed milk \n" +
                "•	A serving of fresh fruit such as apples \n" +
                "   or melons \n" +
                "•	one cup oat meal \n" +
                "•	orange juice";

        meals[0][0][1] = "•	1 cup quick oats \n" +
                "•	1 cup milk \n" +
                "•	100g chicken \n" +
                "•	1 scoop chocolate protein powder";

        meals[0][0][2] = "•	1 cup milk \n" +
                "•	3 tbsp peanut butter \n" +
                "•	1.5 cups orange juice \n" +
                "•	One chicken sandwich";

        meals[0][0][3] = "•	4 Strips bacon \n" +
                "•	4 large egg \n" +
                "•	2 pieces sliced bread";

        meals[0][0][4] = "•	2 scoop chocolate 2tbsp \n" +
                "•	2 tbsp butter \n" +
                "•	1cup milk \n" +
                "•	Chicken breast";

        // The second index is the plan number taken from DietPlaneName, so this is plan 1 of diet
        // 0. Its five meals run from meal index 0 up to 4.
        meals[0][1][0] = "•	200g of tinned tuna \n" +
                "•	150g long grain brown rice \n" +
                "•	Generous serving of mixed veg";

        meals[0][1][1] = "•	Generous serving of oats with skimmed milk \n" +
                "•	350ml of cooked egg whites \n" +
                "•	Fruit juice or hot beverage";

        meals[0][1][2] = "•	1 cup chicken broth \n" +
                "•	1 cup frozen  broccoli florets \n" +
                "•	8 oz.ground chicken";

        meals[0][1][3] = "•	20g of whey protein in water \n" +
                "•	One banana";

        meals[0][1][4] = "•	Chicken breast \n" +
                "•	Large baked potato \n" +
                "•	One Apple ";

        meals[0][2][0] = "•	200g of cooked salmon \n" +
                "•	250g sweet potato \n" +
                "•	Serving of veg";

        meals[0][2][1] = "•	Carrot ginger soup \n" +
                "•	A green salad \n" +
                "•	Baked beans";

        meals[0][2][2] = "•	1 cup milk \n" +
                "•	3 tbsp peanut butter \n" +
                "•	1.5 cups orange juice";

        // Same text as meals[0][1][4], but written as its own literal, so editing one entry in the
        // source leaves the other as it is.
        meals[0][2][3] = "•	Chicken breast \n" +
                "•	Large baked potato \n" +
                "•	One Apple ";

        meals[0][2][4] = "•	Tub of cottage cheese \n" +
                "•	Serving of protein blend \n" +
                "•	Serving of oats with skimmed milk";

        meals[0][3][0] = "•	4-6 eggs \n" +
                "•	20g whey protein with milk \n" +
                "•	1 cup oats";

        meals[0][3][1] = "•	Mass gain shake \n" +
                "•	One banana \n" +
                "•	Tuna";

        meals[0][3][2] = "•	200g steak \n" +
                "•	8oz chicken \n" +
                "•	One cup brown rice ";

        meals[0][3][3] = "•	One Apple  \n" +
                "•	Whey protein with water \n" +
                "•	One chicken sandwich";

        meals[0][3][4] = "•	Chicken breast \n" +
                "•	2tbsp butter \n" +
                "•	1 glass milk";

        meals[0][4][0] = "•	Bacon with 2 eggs \n" +
                "•	1 cup frozen broccoli florets \n" +
                "•	One apple ";

        meals[0][4][1] = "•	Baked Beans \n" +
                "•	20g whey protein \n" +
                "•	2 pieces sliced bread";

        meals[0][4][2] = "•	1 cup chicken broth \n" +
                "•	1 cup frozen  broccoli florets \n" +
                "•	8 oz.ground chicken";

        meals[0][4][3] = "•	4 Strips bacon \n" +
                "•	4 large egg \n" +
                "•	2 pieces sliced bread \n" +
                "•	20g of whey protein";

        meals[0][4][4] = "•	Chicken breast \n" +
                "•	Large baked potato \n" +
                "•	One Apple \n" +
                "•	Tuna";

        // Entries from here on fill diet index 1, which the title switch shows as "Lean Bulking".
        meals[1][0][0] = "•	1/2 cup oatmeal (dry amount) made with    water \n" +
                "•	1/2 cup strawberries \n" +
                "•	egg whites cooked with 1 yolk";

        meals[1][0][1] = "•	1 cup green vegetables\n" +
                "•	8 oz. chicken breast";

        meals[1][0][2] = "•	Tuna sandwich made with 6-oz. can tuna \n" +
                "•	2 slices whole-wheat bread \n" +
                "•	1 Tbsp. fat-free mayo\n" +
                "•	 2 leaves romaine lettuce";

        meals[1][0][3] = "•	Protein shake made w/ 40 g whey protein";

        meals[1][0][4] = "•	Chicken salad made with 8 oz chicken breast \n" +
                "•	2 Tbsp. Italian dressing \n" +
                "•	2 leaves romaine lettuce \n" +
                "•	1/2 cup broccoli";

        // Strings that end in "\n" leave an empty line after the last bullet in the TextView,
        // unlike the entries that end without it.
        meals[1][1][0] = "•	1 medium bagel with 2 tbsp. reduced-fat    peanut butter\n" +
                "•	6 egg whites cooked with 1 yolk\n";

        meals[1][1][1] = "•	1 cup brown long-grain rice (cooked amount)\n" +
                "•	1 cup green veggies\n" +
                "•	6 oz. chicken breast\n";

        meals[1][1][2] = "•	1 cup green veggies\n" +
                "•	6 oz. lean steak\n";

        meals[1][1][3] = "•	Protein shake made w/ 30-\u009640 g whey protein";

        meals[1][1][4] = "•	8 oz. red snapper or halibut\n" +
                "•	1 cup broccoli\n";

        meals[1][2][0] = "•	1/2 cup oatmeal made with water\n" +
                "•	6 egg whites cooked with 1 yolk\n" +
                "•	1 piece fruit\n";

        meals[1][2][1] = "•	1 cup green veggies\n" +
                "•	8 oz. chicken breast\n";

        // The \" escapes put an inch mark inside the Java literal. Without them the string would
        // end early and the file would not compile.
        meals[1][2][2] = "•	1 cup green veggies\n" +
                "•	6 oz. lean steak\n" +
                "•	Large baked potato with skin (3-4\" in    diameter)\n";

        meals[1][2][3] = "•	Low-carb, low-sugar protein bar";

        meals[1][2][4] = "•	Omelet made with 8 egg whites \n" +
                "•	 1 yolk cooked with 1/2 cup broccoli 2 mushrooms, fresh salsa";

        meals[1][3][0] = "•	1 cup whole-grain cereal\n" +
                "•	1 cup 1% milk\n" +
                "•	1 piece fruit\n" +
                "•	1 Tbsp. peanut butter\n";

        // The embedded "\n" plus spaces wrap the text by hand and indent the rest under the
        // bullet, so the TextView breaks the line at this point whatever its width.
        meals[1][3][1] = "•	Large baked potato with skin (3-4\" in \n   diameter)\n" +
                "•	1 cup green veggies\n" +
                "•	6 oz. chicken breast\n";

        meals[1][3][2] = "•	Large baked potato with skin (3-4\" in \n      diameter)\n" +
                "•	1 cup green veggies\n" +
                "•	6 oz. lean steak\n";

        meals[1][3][3] = "•	Protein shake made w/ 30-40 g whey protein";

        meals[1][3][4] = "•	16-oz. can tuna (in spring water) made with \n    1 Tbsp. fat-free mayo\n" +
                "•	6-8 stalks asparagus\n";

        meals[1][4][0] = "•	1/2 cup oatmeal made with water\n" +
                "•	7 egg whites cooked with 1 yolk\n" +
                "•	1/2 cup strawberries\n";

        meals[1][4][1] = "•	1 cup green veggies\n" +
                "•	8 oz. chicken breast\n";

        meals[1][4][2] = "•	Large baked potato with skin (3-4\" in diameter)\n" +
                "•	1 cup green veggies\n" +
                "•	8 oz. sliced turkey\n";
        // These two entries repeat the text of meals[0][3][3] and meals[0][3][4] as separate
        // literals, so each copy must be changed on its own.
        meals[1][4][3] = "•	One Apple  \n" +
                "•	Whey protein with water \n" +
                "•	One chicken sandwich";

        meals[1][4][4] = "•	Chicken breast \n" +
                "•	2tbsp butter \n" +
                "•	1 glass milk";

        // Entries from here on fill diet index 2, which the title switch shows as "Weight Loss".
        meals[2][0][0] = "•	1 fruit of your choice\n" +
                "•	3-4 mixed seeds such as watermelon ";

        meals[2][0][1] = "•	Open paneer sandwich with mint chutney\n" +
                "•	2 idlis with sambhar\n" +
                "•	Akki roti with dill leaves and sambhar\n" +
                "•	2 egg omelette with 2 whole grain bread slices\n" +
                "•	2 multigrain mixed vegetable parathas\n" +
                "•	1 glass of vegetable juice of your choice." ;

        meals[2][0][2] = "•	2 multigrain roti \n" +
                "•	1 Katori red or brown rice \n" +
                "•	bowl dal / pulses like rajma / Egg bhurji / non-veg subji\n" +
                "•	1 bowl low-fat curd" ;

        // The second line has no bullet and starts with spaces, so it shows as a continuation of
        // the salad line, not as a new item.
        meals[2][0][3] = "•	1 plate of preferred salad with vinegar dressing\n" +
                "   Recipe suggestion from blog";

        meals[2][0][4] = "•	1 bowl chicken gravy\n" +
                "•	1 bowl rice\n" +
                "•	2 multigrain rotis salad\n" +
                "•	1 bowl low-fat curd / 1 bowl vegetable dalia upma \n" +
                "•	 1 bowl of salad or soup" ;

        meals[2][1][0] = "•	10ml wheatgrass juice \n" +
                "•	5 to 6 almonds and walnuts";

        meals[2][1][1] = "•	2 medium vegetable uthappam with sambhar \n" +
                "•	1 bowl vegetable dalia upma + chutney \n" +
                "•	1 bowl fruit, flaxseed and oats porridge\n" +
                "•	1 glass vegetable juice of choice" ;

        meals[2][1][2] = "•	2 multigrain roti + 1 bowl vegetable subji / non-veg subji\n" +
                "•	1  boiled egg \n" +
                "•	 1 bowl mixed vegetable subji " ;

        meals[2][1][3] = "•	multigrain flour khakras \n" +
                "•	1 fruit of your choice \n" +
                "•	Trail mix with mixed seeds" ;

        meals[2][1][4] = "•	100grm chicken for protein \n" +
                "•	 2 multigrain roti + 1 bowl mixed spiced dals + 1 bowl curd." ;

        meals[2][2][0] = "•	10 ml Spirulina or green leafy veggie juice \n" +
                "•	 1 fruit of your choice";

        meals[2][2][1] = "•	1 bowl vegetable sprout poha with chutney \n" +
                "•	 2 oats idli + sambhar \n" +
                "•	2 methi parantha with low-fat curd " ;

        meals[2][2][2] = "•	2 multigrain roti + 1 bowl veg or non-veg (seafood, fish, chicken) subji of choice\n" +
                "•	1 bowl of thick dal  1 bowl subji " ;

        meals[2][2][3] = "•	Til or peanut chikki \n" +
                "•	 1 cup spirulina and mixed veggie juice" ;

        meals[2][2][4] = "•	1 bowl fruit and veggie mixed salad of choice \n" +
                "•	 2 bran rotis (wheat roti or oat bran)+ 1 bowl dal " ;

        meals[2][3][0] = "•	10 ml Amla juice \n" +
                "•	3-4 walnuts and almonds mix.";

        meals[2][3][1] = "•	2 medium dal paranthas (made from leftover dal if any)\n" +
                "•	1 bowl low-fat curd \n" +
                "•	2 small and fluffy vegetable pancakes \n" +
                "•	 Paneer and vegetable rice bath (from leftover rice) " ;

        meals[2][3][2] = "•	1 bowl millet and dal khichdi \n" +
                "•	1 bowl mixed vegetable kadhai / 2 multigrain roti + egg bhurji \n" +
                "•	1 glass of spiced buttermilk " ;

        meals[2][3][3] = "•	1 cup spiced boiled corn or 1 corn on the cob\n" +
                "•	1 Fruit of choice \n" +
                "•	1 glass whey protein drink" ;

        meals[2][3][4] = "•	1 bowl vegetable and mixed seeds salad\n" +
                "•	2 multigrain roti\n" +
                "•	1 non-veg subji or dal of your choice\n" +
                "•	1 bowl rice + 1 egg burjji." ;

        // The first bullet is a timing note, not a food, and the long second bullet is left for
        // the TextView to wrap.
        meals[2][4][0] = "•	(as soon as you wake up)\n" +
                "•	2 glasses of tulsi leave water ( soak 5 tulsi leaves in 2 glasses of water. Strain out the leaves and drink the water.) 5 soaked almonds with the skin. 1 kali mirch.";

        meals[2][4][1] = "•	1 toast (brown bread) with amul lite butter / hung curd dressing/ salad and chutney";

        meals[2][4][2] = "•	A small plate of salad before starting the meal \n" +
                "•	1 sandwich (2 brown breads with paneer filling, if you are a vegetarian and egg whites, if you are a non vegetarian.)" ;

        meals[2][4][3] = "•	1 cup spiced boiled corn or 1 corn on the cob\n" +
                "•	1 glass whey protein drink" ;

        meals[2][4][4] = "•	A small plate of salad before starting the meal\n" +
                "•	1 bran chappati with  vegetable (this week you can take rajmah, channa or kadhi )" ;

        // If the extra is missing, getIntExtra returns the default 0, so the title becomes
        // "Bulking". Any value other than 0 to 3 matches no case and leaves the toolbar text as
        // the layout set it.
        switch (getIntent().getIntExtra("DietName", 0)) {
            case 0:
                tvDietFinalListName.setText("Bulking");
                break;
            case 1:
                tvDietFinalListName.setText("Lean Bulking");
                break;
            case 2:
                tvDietFinalListName.setText("Weight Loss");
                break;
            case 3:
                tvDietFinalListName.setText("Nutrition food");
                break;
        }

        // Each call reads the same two extras again, so all five views use one plan. Both values
        // must lie in 0 to 4, or the array access throws ArrayIndexOutOfBoundsException. Example:
        // DietName 1 and DietPlaneName 2 give the title "Lean Bulking", and tvMeal1 gets
        // meals[1][2][0], the oatmeal, egg whites and fruit text.
        tvMeal1.setText(
                meals[getIntent().getIntExtra("DietName", 0)]
                        [getIntent().getIntExtra("DietPlaneName", 0)][0]
        );
        tvMeal2.setText(
                meals[getIntent().getIntExtra("DietName", 0)]
                        [getIntent().getIntExtra("DietPlaneName", 0)][1]
        );
        tvMeal3.setText(
                meals[getIntent().getIntExtra("DietName", 0)]
                        [getIntent().getIntExtra("DietPlaneName", 0)][2]
        );
        tvMeal4.setText(
                meals[getIntent().getIntExtra("DietName", 0)]
                        [getIntent().getIntExtra("DietPlaneName", 0)][3]
        );
        tvMeal5.setText(
                meals[getIntent().getIntExtra("DietName", 0)]
                        [getIntent().getIntExtra("DietPlaneName", 0)][4]
        );
    }

    /**
     * Looks up the toolbar and meal views in the content view set just before. It has to run
     * before any setText call in onCreate.
     */
    private void initialize() {
        btnDietFListBack = (ImageView) findViewById(R.id.btn_back_toolbar);
        tvDietFinalListName = (TextView) findViewById(R.id.tv_toolbar);
        tvMeal1 = (TextView) findViewById(R.id.tvMeal1);
        tvMeal2 = (TextView) findViewById(R.id.tvMeal2);
        tvMeal3 = (TextView) findViewById(R.id.tvMeal3);
        tvMeal4 = (TextView) findViewById(R.id.tvMeal4);
        tvMeal5 = (TextView) findViewById(R.id.tvMeal5);
        // Routes back taps to this activity's onClick. No other view is given this listener.
        btnDietFListBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btn_back_toolbar is handled, and any other id falls through and does nothing.
        // finish() closes the activity, which returns to whatever screen started it.
        switch (v.getId()) {
            case R.id.btn_back_toolbar:
                finish();
                break;
        }
    }
}
