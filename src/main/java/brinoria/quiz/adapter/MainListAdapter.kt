/*
 * Drives one RecyclerView from a single list of string-keyed maps, where each map's "viewType"
 * entry, a ViewTypes constant, picks the layout and holder that render it. getItemViewType turns
 * that constant into its ordinal, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands the position to the holder's bind, which reads the map at that index.
 * User actions go back to the hosting context, cast once to ListItemOnClickListener, as a string
 * tag plus a payload. Several holders also write changed values straight into the shared maps.
 * setMainList replaces the contents through DiffUtil, and setNotificationSelection rewrites
 * selection flags on a background coroutine before notifying on the main thread.
 */
package brinoria.quiz.adapter

import android.app.TimePickerDialog
import android.content.Context
import android.content.pm.ResolveInfo
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import brinoria.quiz.databinding.ButtonContainerLayBinding
import brinoria.quiz.databinding.CategoryListItemBinding
import brinoria.quiz.databinding.DailyTestListItemBinding
import brinoria.quiz.databinding.DynamicAdsChildViewBinding
import brinoria.quiz.databinding.HomeButtonsChildViewBinding
import brinoria.quiz.databinding.HomepageListItemOneBinding
import brinoria.quiz.databinding.HomepageListItemThreeBinding
import brinoria.quiz.databinding.NotificationListItemBinding
import brinoria.quiz.databinding.OnlineTestListItemBinding
import brinoria.quiz.databinding.PracticeListItemBinding
import brinoria.quiz.databinding.QuestionListItemBinding
import brinoria.quiz.databinding.SettingsListItemOneBinding
import brinoria.quiz.databinding.SettingsListItemThreeBinding
import brinoria.quiz.databinding.SettingsListItemTwoBinding
import brinoria.quiz.databinding.ShareListItemBinding
import brinoria.quiz.databinding.TakeTestListItemBinding
import brinoria.quiz.interfaces.ListItemOnClickListener
import brinoria.quiz.interfaces.ThemeInterface
import brinoria.quiz.sharedpreference.SharedPreference
import brinoria.quiz.supports.TestTypes
import brinoria.quiz.supports.Utility
import brinoria.quiz.supports.ViewTypes

/**
 * Every nested holder is an inner class so it can read homepageMainList, the colour lists and
 * mContext of the adapter that created it.
 */
class MainListAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list shared by every holder; each bind indexes it by adapter position, and the
     * settings, test and notification holders change the maps inside it in place.
     */
    private val homepageMainList = ArrayList<HashMap<String,Any>>()
    /**
     * The cast runs at construction, so a context that does not implement ListItemOnClickListener
     * fails with ClassCastException before any row is built.
     */
    private val listItemOnClickListener = mContext as ListItemOnClickListener
    /**
     * Twelve hex colour strings without the leading #, used for the icon backdrop; rows index it
     * by position modulo its size, so position 13 takes entry 1.
     */
    val imageBackgroundColor = listOf("72CEEE","6DD9BE","B3DD86","F17784","FD8B74","FFD876","BDA8F0","F09FCD","72CEEE","6DD9BE","B3DD86","FFD876")
    /**
     * Card colours, also twelve, indexed the same way as imageBackgroundColor so a row's card and
     * icon backdrop come from the same slot; it is a public var, and the modulo keeps any
     * non-empty replacement in range.
     */
    var cardBackgroundColor = arrayListOf("4FC1E9","48CFAD","A0D468","ED5565","FC6E51","FFCE54","AC92EC","EC87C0","4FC1E9","48CFAD","A0D468","FFCE54")
    /**
     * Two margin sets for the third homepage layout: index 0 puts the wide gap on the left, index
     * 1 on the right; each value goes through Utility.toDp before use.
     */
    private val margins = arrayListOf(
        hashMapOf("left" to 10f, "top" to 0f, "right" to 1f, "bottom" to 0f),
        hashMapOf("left" to 1f, "top" to 0f, "right" to 10f, "bottom" to 0f)
    )

    /**
     * Replaces the rows and animates the change. The diff must be computed before clear, because
     * the callback's old list is homepageMainList itself; clearing first would make every row look
     * inserted. calculateDiff finishes its work before returning, so its result stays valid after
     * the list is refilled. The list is copied element by element, but the maps themselves are
     * shared with the caller.
     */
    fun setMainList(newList: ArrayList<HashMap<String,Any>>){
        val diffResult = DiffUtil.calculateDiff(MainListItemCallBack(homepageMainList,newList))
        homepageMainList.clear()
        homepageMainList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Returns the live backing list rather than a copy; edits made through it reach the rows only
     * on a later bind, since this method notifies nothing.
     */
    fun getMainList(): ArrayList<HashMap<String,Any>> {
        return homepageMainList
    }

    /**
     * Compares rows by identity keys first and full content second; setMainList passes the current
     * backing list as the old side.
     */
    inner class MainListItemCallBack(val myOldList: ArrayList<HashMap<String,Any>>, val myNewList: ArrayList<HashMap<String,Any>>) : DiffUtil.Callback(){
        override fun getOldListSize(): Int {
            return myOldList.size
        }

        override fun getNewListSize(): Int {
            return myNewList.size
        }

        /**
         * Two rows are the same item when any one of name, id or ques_id matches as text. A key
         * absent from a map turns into the text null, so two rows that both lack name count as the
         * same item, e.g. old {id=4} against new {id=9}.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return myOldList[oldItemPosition]["name"].toString() == myNewList[newItemPosition]["name"].toString() || myOldList[oldItemPosition]["id"].toString() == myNewList[newItemPosition]["id"].toString() || myOldList[oldItemPosition]["ques_id"].toString() == myNewList[newItemPosition]["ques_id"].toString()
        }

        /**
         * Uses map equality, so a row is unchanged only when every key and value is equal; a
         * differing is_checked alone triggers a rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return myOldList[oldItemPosition] == myNewList[newItemPosition]
        }

    }

    /**
     * Enters or leaves notification selection mode. With flag true every row shows its checkbox
     * and only position is checked; with flag false every row hides its checkbox and is unchecked,
     * whatever position is. The loop runs on Dispatchers.IO, then switches to the main thread for
     * notifyNotificationSelectionChanged.
     */
    fun setNotificationSelection(position : Int, flag :Boolean = true){
        CoroutineScope(Dispatchers.IO + Job()).launch {
            var i = 0
            for (data in homepageMainList){
                // Example: position 2 with flag true leaves rows 0 and 1 unchecked and row 2
                // checked, with is_checkbox_show true on all of them.
                if (position == i && flag) data["is_checked"] = true
                else data["is_checked"] = false
                data["is_checkbox_show"] = flag
                homepageMainList[i] = data
                Log.i("shadow_clone", i.toString())
                i++
            }

            withContext(Dispatchers.Main){
                notifyNotificationSelectionChanged(this@MainListAdapter)
            }
        }
    }

    /**
     * Maps the ordinal from getItemViewType to a binding and holder. HomepageDynamicAd reuses the
     * button container layout with a different holder, and any ordinal not listed, including the
     * one getItemViewType returns for unlisted constants, gets the button container with
     * MainListItemTwoViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  if (viewType == ViewTypes.HomepageListItemOne.ordinal){
            // attachToParent is false because RecyclerView adds the item view itself; parent is
            // still passed so the root's layout params are resolved against it.
            val binding = HomepageListItemOneBinding.inflate(LayoutInflater.from(mContext),parent,false)
            MainListItemOneViewHolder(binding)
        }else if (viewType == ViewTypes.HomepageListItemThree.ordinal){
            val binding = HomepageListItemThreeBinding.inflate(LayoutInflater.from(mContext),parent,false)
            MainListItemThreeViewHolder(binding)
        }else if (viewType == ViewTypes.HomepageDynamicAd.ordinal){
            val binding = ButtonContainerLayBinding.inflate(LayoutInflater.from(mContext),parent,false)
            DynamicAdsViewHolder(binding)
        }else if (viewType == ViewTypes.CategoryList.ordinal){
            val binding = CategoryListItemBinding.inflate(LayoutInflater.from(mContext),parent,false)
            CategoryItemViewHolder(binding)
        }else if (viewType == ViewTypes.QuestionList.ordinal){
            val binding = QuestionListItemBinding.inflate(LayoutInflater.from(mContext),parent,false)
            QuestionListViewHolder(binding)
        }else if (viewType == ViewTypes.PracticeList.ordinal){
            val binding = PracticeListItemBinding.inflate(LayoutInflater.from(mContext),parent,false)
            PracticeItemViewHolder(binding)
        }else if (viewType == ViewTypes.TakeTestList.ordinal){
            val binding = TakeTestListItemBinding.inflate(LayoutInflater.from(mContext),parent,false)
            TakeTestItemViewHolder(binding)
        }else if (viewType == ViewTypes.OnlineTestList.ordinal){
            val binding = OnlineTestListItemBinding.inflate(LayoutInflater.from(mContext),parent,false)
            OnlineTestItemViewHolder(binding)
        }else if (viewType == ViewTypes.NotificationList.ordinal){
            val binding = NotificationListItemBinding.inflate(LayoutInflater.from(mContext),parent,false)
            NotificationItemViewHolder(binding)
        }else if (viewType == ViewTypes.SettingsListItemOne.ordinal){
            val binding = SettingsListItemOneBinding.inflate(LayoutInflater.from(mContext),parent,false)
            SettingsItemOneViewHolder(binding)
        }else if (viewType == ViewTypes.SettingsListItemTwo.ordinal){
            val binding = SettingsListItemTwoBinding.inflate(LayoutInflater.from(mContext),parent,false)
            SettingsItemTwoViewHolder(binding)
        }else if (viewType == ViewTypes.SettingsListItemThree.ordinal){
            val binding = SettingsListItemThreeBinding.inflate(LayoutInflater.from(mContext),parent,false)
            SettingsItemThreeViewHolder(binding)
        }else if (viewType == ViewTypes.ShareListItem.ordinal){
            val binding = ShareListItemBinding.inflate(LayoutInflater.from(mContext),parent,false)
            ShareItemViewHolder(binding)
        }else if (viewType == ViewTypes.DailyTestItem.ordinal){
            val binding = DailyTestListItemBinding.inflate(LayoutInflater.from(mContext),parent,false)
            DailyTestItemViewHolder(binding)
        }
        else{
            val binding = ButtonContainerLayBinding.inflate(LayoutInflater.from(mContext),parent,false)
            MainListItemTwoViewHolder(binding)
        }
    }

    /**
     * Dispatches by holder class rather than view type, so each holder's bind must match the
     * layout created for it. Click listeners capture the bind-time position, so they act on
     * whatever map sits at that index when tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainListItemOneViewHolder)
            holder.bind(position)
        else if (holder is MainListItemTwoViewHolder)
            holder.bind(position)
        else if (holder is MainListItemThreeViewHolder)
            holder.bind(position)
        else if (holder is DynamicAdsViewHolder)
            holder.bind(position)
        else if (holder is CategoryItemViewHolder)
            holder.bind(position)
        else if (holder is QuestionListViewHolder)
            holder.bind(position)
        else if (holder is PracticeItemViewHolder)
            holder.bind(position)
        else if (holder is TakeTestItemViewHolder)
            holder.bind(position)
        else if (holder is OnlineTestItemViewHolder)
            holder.bind(position)
        else if (holder is NotificationItemViewHolder)
            holder.bind(position)
        else if (holder is SettingsItemOneViewHolder)
            holder.bind(position)
        else if (holder is SettingsItemTwoViewHolder)
            holder.bind(position)
        else if (holder is SettingsItemThreeViewHolder)
            holder.bind(position)
        else if (holder is ShareItemViewHolder)
            holder.bind(position)
        else if (holder is DailyTestItemViewHolder)
            holder.bind(position)
    }

    /**
     * Homepage tile with a name and a drawable looked up by name. Text and image are set only when
     * their keys exist, so a recycled holder keeps the previous row's value for a missing key.
     * getIdentifier returns 0 for an unknown name.
     */
    inner class MainListItemOneViewHolder(private val binding: HomepageListItemOneBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){
               if (homepageMainList[position].containsKey("name"))
                binding.listItemOneText.text = homepageMainList[position]["name"].toString()
                if (homepageMainList[position].containsKey("image"))
                binding.listItemOneImage.setImageResource(mContext.resources.getIdentifier(homepageMainList[position]["image"].toString(),"drawable",mContext.packageName))

            // The tap reports the image name as the tag and the row name as payload; a missing key
            // arrives as the text null.
            binding.listItemOneCard.setOnClickListener {
                listItemOnClickListener.onItemClick(homepageMainList[position]["image"].toString(),homepageMainList[position]["name"].toString())
            }
        }
    }

    /**
     * Same tile content as the first homepage layout, plus side margins chosen by position.
     */
    inner class MainListItemThreeViewHolder(private val binding: HomepageListItemThreeBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){
            if (homepageMainList[position].containsKey("name"))
                binding.listItemOneText.text = homepageMainList[position]["name"].toString()
            if (homepageMainList[position].containsKey("image"))
                binding.listItemOneImage.setImageResource(mContext.resources.getIdentifier(homepageMainList[position]["image"].toString(),"drawable",mContext.packageName))

            val layParams = binding.listItemOneCard.layoutParams as ViewGroup.MarginLayoutParams
            // Position 2 takes margins[0] (left 10, right 1); every other position takes
            // margins[1] (left 1, right 10).
            val i = if (position == 2) 0 else 1
            layParams.setMargins(
                Utility.toDp(margins[i].getValue("left")),
                Utility.toDp(margins[i].getValue("top")),
                Utility.toDp(margins[i].getValue("right")),
                Utility.toDp(margins[i].getValue("bottom"))
            )
            // requestLayout is needed because changing the params object in place does not by
            // itself start a new layout pass.
            binding.listItemOneCard.requestLayout()

            binding.listItemOneCard.setOnClickListener {
                listItemOnClickListener.onItemClick(homepageMainList[position]["image"].toString(),homepageMainList[position]["name"].toString())
            }
        }
    }

    /**
     * Renders a row of buttons from the nested map under multipleBtn, one child view per entry,
     * where each entry is itself a map with name and image.
     */
    inner class MainListItemTwoViewHolder(private val binding: ButtonContainerLayBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(position: Int){
            // A recycled holder still holds the previous row's children, so they are removed
            // first; without this the buttons would pile up.
            binding.container.removeAllViews()
                // The cast requires multipleBtn to be present and a HashMap; a null value fails
                // the cast.
                val multipleBtn = homepageMainList[position]["multipleBtn"] as HashMap<*, *>
                for (e in multipleBtn.entries) {
                    val binder = HomeButtonsChildViewBinding.inflate(LayoutInflater.from(mContext), binding.container, false)
                    val btnDataMap = e.value as HashMap<*, *>
                    binder.buttonText.text = btnDataMap["name"].toString()
                    binder.buttonIcon.setImageResource(mContext.resources.getIdentifier(btnDataMap["image"].toString(), "drawable", mContext.packageName))
                    // Each button's listener captures its own btnDataMap, so a tap reports that
                    // entry's image and name rather than the row's.
                    binder.homeButtonLay.setOnClickListener {
                        listItemOnClickListener.onItemClick(btnDataMap["image"].toString(), btnDataMap["name"].toString())
                    }
                    Log.i("dragon_test", "obj : " + e.key)
                    binding.container.addView(binder.root)
                }
        }
    }

    /**
     * Shows a card of ad images from the nested map under dynamicAds, each entry holding imageLink
     * and link.
     */
    inner class DynamicAdsViewHolder(val binding: ButtonContainerLayBinding) : RecyclerView.ViewHolder(binding.root){


        fun bind(position: Int) {
            // Resets visibility first, because a recycled holder may have been hidden by an
            // earlier failed load.
            binding.containerCard.visibility = View.VISIBLE
            binding.container.removeAllViews()
            val dynamicAds = homepageMainList[position]["dynamicAds"] as HashMap<*, *>
            for (e in dynamicAds.entries) {
                val binder = DynamicAdsChildViewBinding.inflate(LayoutInflater.from(mContext), binding.container, false)
                val btnDataMap = e.value as HashMap<*, *>
                // Glide loads imageLink asynchronously into the child image, and the listener
                // reacts to the outcome of each image.
                Glide.with(mContext).load(btnDataMap["imageLink"]).listener(object: RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Any one failed image hides the whole container card, not just its child.
                        // Returning true tells Glide the failure is handled, so no error drawable
                        // is set on the target.
                        binding.containerCard.visibility = View.GONE
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the loaded drawable into the image view
                        // as usual.
                        return false
                    }

                }).into(binder.dynamicAdImage)
                // The tap reports the entry's key as the tag and its link as payload.
                binder.dynamicAdLay.setOnClickListener {
                    listItemOnClickListener.onItemClick(e.key.toString(), btnDataMap["link"].toString())
                }
                Log.i("dragon_test", "obj : " + e.key)
                binding.container.addView(binder.root)
            }
        }

    }

    /**
     * Category tile: title, colours cycled by position, and an icon decoded from the app's assets.
     */
    inner class CategoryItemViewHolder(private val binding: CategoryListItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){

            binding.categoryItemTitle.text = homepageMainList[position]["name"].toString()
            // position.rem(size) wraps the index; with twelve colours, position 14 uses entry 2 of
            // both lists. The # is added here because the stored strings lack it and parseColor
            // needs it.
            binding.categoryItemImageContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#"+imageBackgroundColor[position.rem(imageBackgroundColor.size)]))
            binding.categoryItemCard.setCardBackgroundColor(Color.parseColor("#"+cardBackgroundColor[position.rem(cardBackgroundColor.size)]))
            // The asset path is built from id and image_name, e.g. id 3 and image_name logic give
            // topicicons/aa3_logic.png. If the file is absent, getBitmap returns null and the
            // drawable carries no bitmap.
            binding.categoryItemImage.background = BitmapDrawable(mContext.resources,getBitmap("topicicons/aa" + homepageMainList[position]["id"] + "_" + homepageMainList[position]["image_name"] + ".png"))
            // A tap sends tag question_list with the category name.
            binding.categoryItemCard.setOnClickListener {
                listItemOnClickListener.onItemClick("question_list",homepageMainList[position]["name"].toString())
            }

        }
    }

    /**
     * Numbers the question from 1 and shows the correct option's text, both passed through
     * Utility.htmlToString.
     */
    inner class QuestionListViewHolder(private val binding: QuestionListItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){

            binding.question.text = Utility.htmlToString("${position+1}) ${homepageMainList[position]["question"]}")

            // answer_pos must be an Int from 1 to 4 to pick option1 to option4. Any other value,
            // including a Long, matches no branch and leaves the answer view as it was.
            when (homepageMainList[position]["answer_pos"]) {
                1 -> {
                    binding.answer.text = Utility.htmlToString("Answer : ${homepageMainList[position]["option1"]}")
                }
                2 -> {
                    binding.answer.text = Utility.htmlToString("Answer : ${homepageMainList[position]["option2"]}")
                }
                3 -> {
                    binding.answer.text = Utility.htmlToString("Answer : ${homepageMainList[position]["option3"]}")
                }
                4 -> {
                    binding.answer.text = Utility.htmlToString("Answer : ${homepageMainList[position]["option4"]}")
                }
            }

        }
    }

    /**
     * Practice tile: same look as the category tile, plus the question count and the results of
     * the last attempt.
     */
    inner class PracticeItemViewHolder(private val binding: PracticeListItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){

            binding.categoryItemTitle.text = homepageMainList[position]["name"].toString()
            binding.categoryItemImageContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#"+imageBackgroundColor[position.rem(imageBackgroundColor.size)]))
            binding.categoryItemCard.setCardBackgroundColor(Color.parseColor("#"+cardBackgroundColor[position.rem(cardBackgroundColor.size)]))
            binding.categoryItemImage.background = BitmapDrawable(mContext.resources,getBitmap("topicicons/aa" + homepageMainList[position]["id"] + "_" + homepageMainList[position]["image_name"] + ".png"))
            // The bundle is built at bind time and captured by the tap listener, so it holds the
            // values present when the row was bound. id and last_attended must be stored as Int,
            // or the casts throw.
            val bundle  = Bundle()
            bundle.putString("practiceTitle",  homepageMainList[position]["name"].toString())
            bundle.putInt("id",  homepageMainList[position]["id"] as Int)
            bundle.putInt("last_attended",  homepageMainList[position]["last_attended"] as Int)
            binding.categoryItemCard.setOnClickListener {
                listItemOnClickListener.onItemClick("practice_list",bundle)
            }
            binding.questionCount.text = "Ques : " + homepageMainList[position]["question_count"]



            // The result block shows only when is_attended is the Int 1. A null or an empty string
            // hides it, and the checks short-circuit so the Int cast runs only on a non-empty
            // value. INVISIBLE keeps the block's space, so the tile keeps its height either way.
            if (homepageMainList[position]["is_attended"] == null || homepageMainList[position]["is_attended"].toString().isEmpty() || (homepageMainList[position]["is_attended"] as Int != 1)) {
                binding.categoryItemBottomLay.visibility = View.INVISIBLE
            } else {
                binding.categoryItemBottomLay.visibility = View.VISIBLE

                binding.correctText.text = "Correct : " + homepageMainList[position]["correct"]
                binding.wrongText.text = "Wrong : " + homepageMainList[position]["wrong"]
                binding.skippedText.text = "Skipped : " + homepageMainList[position]["skipped"]
                binding.notAttemptText.text = "Not Attempt : " + homepageMainList[position]["not_attempt"]



            }
        }
    }

    /**
     * Selectable test topic; the checkbox mirrors the row's is_checked flag, which must hold a
     * Boolean.
     */
    inner class TakeTestItemViewHolder(private val binding: TakeTestListItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){
            binding.takeTestListTitle.text = homepageMainList[position]["name"].toString()
            binding.takeTestListImageCard.setCardBackgroundColor(Color.parseColor("#"+cardBackgroundColor[position.rem(cardBackgroundColor.size)]))
            binding.takeTestListImage.setImageDrawable(BitmapDrawable(mContext.resources,getBitmap("topicicons/aa" + homepageMainList[position]["id"] + "_" + homepageMainList[position]["image_name"] + ".png")))
            binding.takeTestListQuestionCount.text = "Total Questions : " + homepageMainList[position]["question_count"]
            binding.takeTestListCheckBox.isChecked = homepageMainList[position]["is_checked"] as Boolean

            // A tap flips the checkbox, stores the new state in the shared map, then reports the
            // position with that map, so the host sees the updated flag.
            binding.takeTestListParentCard.setOnClickListener {

                binding.takeTestListCheckBox.isChecked=!binding.takeTestListCheckBox.isChecked
                homepageMainList[position]["is_checked"] = binding.takeTestListCheckBox.isChecked
                listItemOnClickListener.onItemClick("take_test_checkbox", Pair(position,homepageMainList[position]))
            }


        }
    }

    /**
     * Online test entry numbered from 1, with its card colour cycled like the category tiles; a
     * tap sends tag sub_online_test with the testname.
     */
    inner class OnlineTestItemViewHolder(private val binding: OnlineTestListItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){
            binding.onlineTestListText.text = "${position+1}"
            binding.onlineTestListTitle.text = homepageMainList[position]["testname"].toString()
            binding.onlineTestListTextCard.setCardBackgroundColor(Color.parseColor("#"+cardBackgroundColor[position.rem(cardBackgroundColor.size)]))
            binding.onlineTestListParentCard.setOnClickListener {
                listItemOnClickListener.onItemClick("sub_online_test",homepageMainList[position]["testname"].toString())
            }
        }
    }

    /**
     * Notification row with two modes set by is_checkbox_show: in normal mode a tap opens the
     * notification, in selection mode a tap toggles its checkbox.
     */
    inner class NotificationItemViewHolder(private val binding: NotificationListItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){
            binding.notificationListText.text = "${position+1}"
            binding.notificationListTitle.text = homepageMainList[position]["bm"].toString()
            // isRead is turned into text and then parsed, so it may be stored as an Int or a
            // numeric String; 0 shows the unread marker, and any other number hides it.
            binding.unreadLay.visibility = if (homepageMainList[position]["isRead"].toString().toInt() == 0) View.VISIBLE else View.GONE
            binding.notificationListTextCard.setCardBackgroundColor(Color.parseColor("#"+cardBackgroundColor[position.rem(cardBackgroundColor.size)]))
            binding.notificationListDate.text = homepageMainList[position]["date"].toString()
            binding.notificationListTime.text = Utility.getTime(homepageMainList[position]["time"].toString())

            binding.notificationListParentCard.setOnClickListener {

                // The mode is decided at tap time from the checkbox visibility, which the lines
                // below set from is_checkbox_show.
                if (binding.notificationListCheckbox.visibility == View.VISIBLE) {
                    binding.notificationListCheckbox.isChecked = !binding.notificationListCheckbox.isChecked
                    // Writing the flag into the map keeps it across rebinding, and the host gets
                    // the notification id with the new state.
                    homepageMainList[position]["is_checked"] = binding.notificationListCheckbox.isChecked
                    listItemOnClickListener.onItemClick(
                        "notification_list_selection",
                        Pair(
                            homepageMainList[position]["id"].toString().toInt(),
                            binding.notificationListCheckbox.isChecked
                        )
                    )
                } else {
                    // Outside selection mode the whole row map is the payload.
                    listItemOnClickListener.onItemClick(
                        "notification_list",
                        homepageMainList[position]
                    )
                }
            }

            // is_checkbox_show and is_checked must both hold Booleans; setNotificationSelection
            // writes both for every row, so the list must carry them before the first bind too.
            binding.notificationListCheckbox.visibility =
                if (homepageMainList[position]["is_checkbox_show"] as Boolean) View.VISIBLE else View.GONE
            binding.notificationListCheckbox.isChecked =
                (homepageMainList[position]["is_checked"] as Boolean)
            // A long press reports this row as selected, then switches every row into selection
            // mode with only this one checked. Returning true consumes the event, so no click
            // follows.
            binding.notificationListParentCard.setOnLongClickListener {

                listItemOnClickListener.onItemClick(
                    "notification_list_selection",
                    Pair(homepageMainList[position]["id"].toString().toInt(), true)
                )
                setNotificationSelection(position)
                return@setOnLongClickListener true
            }
        }
    }


    /**
     * Notification on/off toggle backed by SharedPreference.
     */
    inner class SettingsItemOneViewHolder(private val binding: SettingsListItemOneBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){

            binding.settingsItemOneTitle.text = homepageMainList[position]["title"].toString()
            // Every bind copies the current show_notification_flag into
            // pre_show_notification_flag, before the checkbox can change.
            SharedPreference.putInt(mContext, "pre_show_notification_flag", SharedPreference.getIntCountWithOne(mContext,"show_notification_flag"))
            // Checked when the stored flag equals 1. The state is set before this bind's listener
            // is attached, so the new listener does not fire for it.
            binding.settingsItemOneCheckBox.isChecked = SharedPreference.getIntCountWithOne(mContext,"show_notification_flag") == 1
            // On change the new state goes into the row map as 1 or 0, and the host gets tag
            // settings_list_one.
            binding.settingsItemOneCheckBox.setOnCheckedChangeListener { _, isChecked ->
                listItemOnClickListener.onItemClick("settings_list_one",true)
                homepageMainList[position]["isChecked"] = if (isChecked) 1 else 0
            }
        }
    }

    /**
     * Settings block for one daily test: an enable switch, a start time and a question count. A
     * type of morning_test reads the morning preference keys; any other type reads the evening
     * ones.
     */
    inner class SettingsItemTwoViewHolder(private val binding: SettingsListItemTwoBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){
            binding.settingsTitle.text = homepageMainList[position]["title"].toString() + " Test Settings"
            binding.settingsText.text = homepageMainList[position]["title"].toString() + " Test"
            binding.settingsTimeText.text = homepageMainList[position]["title"].toString() + " Test Time"
            binding.settingsCheckBox.isChecked = if (homepageMainList[position]["type"].toString() == "morning_test") SharedPreference.getIntCountWithOne(mContext, "daily_morning_test_flag") == 1
            else SharedPreference.getIntCountWithOne(mContext, "daily_evening_test_flag") == 1

            // The seek bar and time card are enabled only while the switch is on, and the listener
            // below keeps them in step.
            binding.settingsSeekBar.isEnabled = binding.settingsCheckBox.isChecked
            binding.settingsTimeCard.isEnabled = binding.settingsCheckBox.isChecked

            binding.settingsCheckBox.setOnCheckedChangeListener { _, isChecked ->
               listItemOnClickListener.onItemClick("settings_list_one",true)
                homepageMainList[position]["isChecked"] = if (isChecked) 1 else 0
                binding.settingsSeekBar.isEnabled = isChecked
                binding.settingsTimeCard.isEnabled = isChecked
            }

            // Hour and minute come back as strings and are parsed with toInt, so the stored values
            // must be numeric. They are vars because the picker callback updates them.
            var testHourTime = (if(homepageMainList[position]["type"].toString() == "morning_test") SharedPreference.getStringMorningTestHour(mContext, "daily_morning_test_hour") else SharedPreference.getStringEveningTestHour(mContext, "daily_evening_test_hour")).toInt()
            var testMinuteTime = (if(homepageMainList[position]["type"].toString() == "morning_test") SharedPreference.getStringMorningTestMinutes(mContext, "daily_morning_test_minutes") else  SharedPreference.getStringEveningTestMinutes(mContext, "daily_evening_test_minutes")).toInt()
            binding.settingsTime.text = Utility.getTime(testHourTime,testMinuteTime)

            // Opens a 12-hour time picker (is24HourView false) themed by the host, which must
            // implement ThemeInterface. It starts at testHourTime and testMinuteTime, which the
            // callback overwrites, so reopening it starts at the last chosen time rather than the
            // stored one.
            binding.settingsTimeCard.setOnClickListener {
                TimePickerDialog(
                    mContext,
                    (mContext as ThemeInterface).timePickerTheme,
                    { p0, p1, p2 ->
                        binding.settingsTime.text = Utility.getTime(p1, p2)
                        testHourTime = p1
                        testMinuteTime = p2

                        // Morning rows send settings_list_two and others settings_list_three; the
                        // chosen hour and minute are written into the row map after that call.
                        if (homepageMainList[position]["type"].toString() == "morning_test")
                            listItemOnClickListener.onItemClick("settings_list_two",true)
                        else
                            listItemOnClickListener.onItemClick("settings_list_three",true)

                        homepageMainList[position]["test_hour"] = p1
                        homepageMainList[position]["test_minute"] = p2
                    },
                    testHourTime,
                    testMinuteTime,
                    false
                ).show()
            }

            // The label adds 5 to the progress, so progress 0 shows 5 and progress 10 shows 15.
            // test_count stores the raw progress, not the shown count.
            binding.settingsSeekBar.progress = (if (homepageMainList[position]["type"].toString() == "morning_test") SharedPreference.getSeekBar(mContext, "daily_morning_test_count") else  SharedPreference.getSeekBar(mContext, "daily_evening_test_count"))
            binding.settingsQuestion.text = (binding.settingsSeekBar.progress + 5).toString()
            binding.settingsSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                    binding.settingsQuestion.text = (progress + 5).toString()
                    homepageMainList[position]["test_count"] = progress
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {

                }

                // The host is told only when a drag ends, not on every progress step.
                override fun onStopTrackingTouch(p0: SeekBar?) {
                    listItemOnClickListener.onItemClick("settings_list_one",true)
                }

            })

        }
    }

    /**
     * Font size setting: the label shows 12 plus the seek bar progress, e.g. progress 4 shows 16,
     * while font_size in the row map stores the raw progress.
     */
    inner class SettingsItemThreeViewHolder(private val binding: SettingsListItemThreeBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){

            binding.settingsTitle.text = homepageMainList[position]["title"].toString()
            binding.settingsSeekBar.progress = SharedPreference.getFontSeekBar(mContext,"test_font_size")
            binding.maximumText.text = (12 + binding.settingsSeekBar.progress).toString()
            binding.settingsSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    binding.maximumText.text = (12 + p1).toString()
                    homepageMainList[position]["font_size"] = p1
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {

                }

                // As with the test count, the host gets settings_list_one only when tracking
                // stops.
                override fun onStopTrackingTouch(p0: SeekBar?) {
                    listItemOnClickListener.onItemClick("settings_list_one",true)
                }

            })

        }
    }

    /**
     * Share target row built from the ResolveInfo under data, which must be present; the icon and
     * label come from the package manager.
     */
    inner class ShareItemViewHolder(private val binding: ShareListItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){

            val pm = mContext.packageManager
            val resolveInfo =  homepageMainList[position]["data"] as ResolveInfo
            binding.shareListImage.setImageDrawable(resolveInfo.loadIcon(pm))
            binding.shareListTitle.text = resolveInfo.loadLabel(pm)

            binding.shareListParentCard.setOnClickListener {

                // The tap passes the ResolveInfo itself with tag share_list.
                listItemOnClickListener.onItemClick("share_list",homepageMainList[position]["data"]!!)

            }

        }
    }

    /**
     * Past daily test result with retry and review actions that share one bundle.
     */
    inner class DailyTestItemViewHolder(private val binding: DailyTestListItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int){
            // Tests are numbered from the end of the list: with 5 rows, position 0 is Test #5 and
            // position 4 is Test #1.
            binding.testHeaderText.text =  "${homepageMainList[position]["name"]} Test #${homepageMainList.size - position}"

            val bundle = Bundle()
            bundle.putInt("id", homepageMainList[position]["id"].toString().toInt())
            // The title is read back from the header view, so the bundle carries the same text
            // that is shown.
            bundle.putString("title", binding.testHeaderText.text.toString())

            // question_ids and user_answers must be comma-separated integers, and both keys must
            // be present, since a missing one becomes the text null and fails to parse.
            bundle.putIntegerArrayList("questionIds", convertStringToArrayList(homepageMainList[position]["question_ids"].toString()))
            bundle.putIntegerArrayList("userClicks", convertStringToArrayList(homepageMainList[position]["user_answers"].toString()))
            // Only the exact name Morning selects MorningDailyTest; any other name gives
            // EveningDailyTest.
            bundle.putSerializable("testType",  if (homepageMainList[position]["name"].toString() == "Morning") TestTypes.MorningDailyTest else TestTypes.EveningDailyTest)

            // Retry and review send the same bundle and differ only in the tag.
            binding.retryCard.setOnClickListener {
                listItemOnClickListener.onItemClick("daily_test",bundle)
            }
            binding.reviewCard.setOnClickListener {
                listItemOnClickListener.onItemClick("daily_test_review",bundle)

            }
            binding.dateText.text = homepageMainList[position]["date"].toString()
            binding.questionCount.text = "Total Questions: ${homepageMainList[position]["question_count"]}"
            binding.correctText.text = "Correct: ${homepageMainList[position]["correct"]}"
            binding.wrongText.text = "Wrong: ${homepageMainList[position]["wrong"]}"
            binding.skippedText.text = "Skipped: ${homepageMainList[position]["skipped"]}"
            binding.notAttemptText.text = "Not Attempt: ${homepageMainList[position]["not_attempt"]}"

        }

        /**
         * Splits on commas and skips blank parts, so "3,7,,12" gives [3, 7, 12] and an empty
         * string gives an empty list. A part with spaces or letters, such as " 7", makes toInt
         * throw NumberFormatException.
         */
        private fun convertStringToArrayList(data : String): ArrayList<Int> {
            val array = data.split(",").toTypedArray()

            val dataList = ArrayList<Int>()
            array.forEach {
                if (it.isNotBlank()) dataList.add(it.toInt())
            }

            return dataList
        }
    }
    /**
     * The row count is the backing list size, so it changes only through setMainList or direct
     * edits to the list getMainList returns.
     */
    override fun getItemCount(): Int {
        return homepageMainList.size
    }

    /**
     * Reads the ViewTypes constant stored under viewType and returns its ordinal; every constant
     * not listed maps to HomepageListItemTwo. The key must hold a ViewTypes value, or the cast
     * throws. The numbers follow the enum's declaration order, and onCreateViewHolder compares
     * against the same ordinals.
     */
    override fun getItemViewType(position: Int): Int {

        return when (homepageMainList[position]["viewType"] as ViewTypes){
            ViewTypes.HomepageListItemOne -> ViewTypes.HomepageListItemOne.ordinal
            ViewTypes.HomepageListItemThree -> ViewTypes.HomepageListItemThree.ordinal
            ViewTypes.HomepageDynamicAd -> ViewTypes.HomepageDynamicAd.ordinal
            ViewTypes.CategoryList -> ViewTypes.CategoryList.ordinal
            ViewTypes.QuestionList -> ViewTypes.QuestionList.ordinal
            ViewTypes.PracticeList -> ViewTypes.PracticeList.ordinal
            ViewTypes.TakeTestList -> ViewTypes.TakeTestList.ordinal
            ViewTypes.OnlineTestList -> ViewTypes.OnlineTestList.ordinal
            ViewTypes.NotificationList -> ViewTypes.NotificationList.ordinal
            ViewTypes.SettingsListItemOne -> ViewTypes.SettingsListItemOne.ordinal
            ViewTypes.SettingsListItemTwo -> ViewTypes.SettingsListItemTwo.ordinal
            ViewTypes.SettingsListItemThree -> ViewTypes.SettingsListItemThree.ordinal
            ViewTypes.ShareListItem -> ViewTypes.ShareListItem.ordinal
            ViewTypes.DailyTestItem -> ViewTypes.DailyTestItem.ordinal
            else -> ViewTypes.HomepageListItemTwo.ordinal
        }

    }

    /**
     * Opens an asset by path and decodes it. If open fails, the exception is logged and the stream
     * stays null; BitmapFactory.decodeStream returns null for a null stream, so the caller gets
     * null rather than an exception. The stream is closed after decoding.
     */
    private fun getBitmap(imageName: String): Bitmap? {
        val assetManager: AssetManager? = mContext.assets
        var istr: InputStream? = null
        try {
            istr = assetManager!!.open("" + imageName)
        } catch (e: java.lang.Exception) {
            Log.i("dragon_test", "getBitmap Exception : " + e.message)
        }
        val bitmap = BitmapFactory.decodeStream(istr)
        istr?.close()
        return bitmap
    }


}
