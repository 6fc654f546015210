/*
 * Groups the child items of an animation and applies one optional transform to all of them when
 * drawing, measuring bounds and building paths. The constructor turns each content model into a
 * Content2, takes the first TransformModel as the group transform and listens to it, so that any
 * change invalidates the LottieDrawable. draw, getBounds and getPath walk the children from last
 * to first. The shared matrix field is overwritten by each of these calls, so its contents only
 * hold until the next one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

// 这是用来绘制动画的类
public class ContentGroup implements DrawableContent, PathContent, KeyframeAnimation.ContentListener, KeyPathElement {
  /**
   * Scratch matrix that getBounds, draw, getPath and getTransformMatrix all overwrite.
   */
  public final Matrix matrix = new Matrix();
  
  public final Path path;
  
  public final List<Content2> contents;
  
  /**
   * Layer bounds that draw computes when it draws the group into an offscreen layer.
   */
  public RectF tempBounds;
  
  /**
   * Buffer for one child's bounds, reused by getBounds before each union into the caller's
   * rectangle.
   */
  public final RectF contentBounds;
  
  public final LottieDrawable drawable;
  
  public final String name;
  
  public final boolean hidden;

  /**
   * Built by getPathContents on its first call and cached after that.
   */
  @Nullable
  public List<PathContent> pathContents;
  
  @Nullable
  public TransformKeyframes transform;

  /**
   * Carries the group alpha when draw saves a layer.
   */
  public Paint fillPaint = new DefaultPaint();
  
  public ContentGroup(LottieDrawable lottieDrawable, LottieDrawableContext drawableContext, ContentGroupModel groupModel) {
    this(lottieDrawable, drawableContext, groupModel.getName(), groupModel.isHidden(), createContents(lottieDrawable, drawableContext, groupModel.getContentModels()), findTransform(groupModel.getContentModels()));
  }
  
  public ContentGroup(LottieDrawable lottieDrawable, LottieDrawableContext drawableContext, String name, boolean hidden, List<Content2> contents, @Nullable TransformModel transformModel) {
    this.path = new Path();
    this.contentBounds = new RectF();
    this.tempBounds = new RectF();

    this.name = name;
    this.drawable = lottieDrawable;
    this.hidden = hidden;
    this.contents = contents;
    // Without a TransformModel, transform stays null and the group uses the parent matrix and
    // alpha unchanged.
    if (transformModel != null) {
      this.transform = transformModel.createAnimation();
      this.transform.setContext(drawableContext);
      this.transform.addListener(this);
    } 
    // Collects the PathPrepender children from last to first, then calls them from first to last.
    // For example, [p1, x, p2] collects [p2, p1] and calls p1 and then p2. Each call gets a new
    // iterator positioned after the current last element of contents.
    ArrayList<PathPrepender> arrayList = new ArrayList();
    for (int i = contents.size() - 1; i >= 0; i--) {
      Content2 content2 = contents.get(i);
      if (content2 instanceof PathPrepender)
        arrayList.add((PathPrepender)content2); 
    } 
    for (int j = arrayList.size() - 1; j >= 0; j--)
      ((PathPrepender)arrayList.get(j)).prependTo(contents.listIterator(contents.size())); 
  }
  
  public static List<Content2> createContents(LottieDrawable lottieDrawable, LottieDrawableContext drawableContext, List<ContentModel> contentModels) {
    // Models whose toContent returns null are skipped, so contents can be shorter than the model
    // list.
    ArrayList<Content2> arrayList = new ArrayList(contentModels.size());
    for (int i = 0; i < contentModels.size(); i++) {
      Content2 content2 = ((ContentModel)contentModels.get(i)).toContent(lottieDrawable, drawableContext);
      if (content2 != null)
        arrayList.add(content2); 
    } 
    return arrayList;
  }
  
  @Nullable
  public static TransformModel findTransform(List<ContentModel> contentModels) {
    // Returns the first TransformModel in list order, and any later ones are ignored.
    for (int i = 0; i < contentModels.size(); i++) {
      ContentModel contentModel = contentModels.get(i);
      if (contentModel instanceof TransformModel)
        return (TransformModel)contentModel; 
    } 
    return null;
  }
  
  @Override
  public void invalidate() {
    this.drawable.invalidateSelf();
  }
  
  @Override
  public void addContents(List<Content2> contentsBefore, List<Content2> contentsAfter) {
    ArrayList<Content2> arrayList = new ArrayList<Content2>(contentsBefore.size() + this.contents.size());
    arrayList.addAll(contentsBefore);
    // Each item gets the items before it as its own list, and everything after it plus contentsBefore
    // as the shared list. Example for [a, b, c]: c gets [a, b], then b gets [a] and a list that
    // already holds c.
    for (int i = this.contents.size() - 1; i >= 0; i--) {
      Content2 content2 = (Content2)this.contents.get(i);
      content2.addContents(arrayList, this.contents.subList(0, i));
      arrayList.add(content2);
    } 
  }
  
  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (this.transform != null)
      this.transform.addValueCallback(property, callback); 
  }
  
  @Override
  public void resolveKeyPath(KeyPath targetKeyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    KeyPath keyPath;
    if (!targetKeyPath.matches(getName(), depth) && !"__container".equals(getName()))
      return; 
    if (!"__container".equals(getName())) {
      keyPath = currentPartialKeyPath.addKey(getName());
      if (targetKeyPath.fullyResolvesTo(getName(), depth))
        accumulator.add(keyPath.resolve(this)); 
    } else {
      keyPath = currentPartialKeyPath;
    } 
    if (targetKeyPath.partialMatchesTo(getName(), depth)) {
      // Children are searched at the depth advanced by getIncrement for this group's name.
      int i = depth + targetKeyPath.getIncrement(getName(), depth);
      for (int j = 0; j < this.contents.size(); j++) {
        Content2 content = (Content2)this.contents.get(j);
        if (content instanceof KeyPathElement) {
          KeyPathElement keyPathElement = (KeyPathElement)content;
          keyPathElement.resolveKeyPath(targetKeyPath, i, accumulator, keyPath);
        } 
      } 
    } 
  }
  
  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // The transform is pre-concatenated, so it maps child coordinates before the parent matrix
    // does.
    this.matrix.set(parentMatrix);
    if (this.transform != null)
      this.matrix.preConcat(this.transform.getMatrix()); 
    // Each child writes fresh bounds here, and they are unioned into outBounds. outBounds itself
    // is not reset, so callers must clear it.
    this.contentBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
    for (int i = this.contents.size() - 1; i >= 0; i--) {
      Content2 content2 = this.contents.get(i);
      if (content2 instanceof DrawableContent) {
        DrawableContent drawableContent = (DrawableContent)content2;
        drawableContent.getBounds(this.contentBounds, this.matrix, applyParents);
        outBounds.union(this.contentBounds);
      } 
    } 
  }
  
  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (this.hidden)
      return; 
    this.matrix.set(parentMatrix);
    if (this.transform != null) {
      this.matrix.preConcat(this.transform.getMatrix());
      // Opacity is a 0–100 percentage scaled onto the 0–255 parentAlpha, and a missing opacity
      // counts as 100. For example, opacity 50 with parentAlpha 255 gives 0.5 * 255 / 255 * 255 =
      // 127.5, which is truncated to 127.
      parentAlpha = (int)((((this.transform.getOpacity() == null) ? 100 : ((Integer)this.transform.getOpacity().getValue()).intValue()) / 100.0F * parentAlpha / 255.0F) * 255.0F);
    } 
    // A layer is used only when the drawable applies opacity to layers, there are at least two
    // drawable children and the alpha is below 255. Drawing them into one layer with that alpha
    // fades the group as a whole instead of fading each overlapping child on its own.
    boolean drawAsLayer = (this.drawable.isApplyingOpacityToLayers() && hasMultipleDrawables() && parentAlpha != 255) ? true : false;
    if (drawAsLayer) {
      this.tempBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
      getBounds(this.tempBounds, this.matrix, true);
      this.fillPaint.setAlpha(parentAlpha);
      com.airbnb.lottie.utils.Utils.saveLayerCompat(canvas, this.tempBounds, this.fillPaint);
    } 
    // Once the layer carries the alpha, the children draw at full alpha so the opacity is not
    // applied twice.
    if (drawAsLayer)
      parentAlpha = 255; 
    for (int i = this.contents.size() - 1; i >= 0; i--) {
      Content2 content2 = this.contents.get(i);
      if (content2 instanceof DrawableContent) {
        DrawableContent drawableContent = (DrawableContent)content2;
        drawableContent.draw(canvas, this.matrix, parentAlpha);
      } 
    } 
    // Pops the layer saved above, under the same drawAsLayer condition.
    if (drawAsLayer)
      canvas.restore(); 
  }
  
  @Override
  public String getName() {
    return this.name;
  }
  
  @Override
  public Path getPath() {
    // No parent matrix is used here: only the group transform, or identity when there is none, is
    // applied to child paths. A hidden group returns an empty path.
    this.matrix.reset();
    if (this.transform != null)
      this.matrix.set(this.transform.getMatrix()); 
    this.path.reset();
    if (this.hidden)
      return this.path; 
    for (int i = this.contents.size() - 1; i >= 0; i--) {
      Content2 content2 = this.contents.get(i);
      if (content2 instanceof PathContent)
        this.path.addPath(((PathContent)content2).getPath(), this.matrix); 
    } 
    return this.path;
  }
  
  public List<PathContent> getPathContents() {
    if (this.pathContents == null) {
      this.pathContents = new ArrayList<PathContent>();
      for (int i = 0; i < this.contents.size(); i++) {
        Object object = this.contents.get(i);
        if (object instanceof PathContent)
          this.pathContents.add((PathContent)object); 
      } 
    } 
    return this.pathContents;
  }
  
  /**
   * Returns the transform's own matrix when there is one. Otherwise it resets and returns the
   * shared scratch matrix, which later draw or getBounds calls overwrite.
   */
  public Matrix getTransformMatrix() {
    if (this.transform != null)
      return this.transform.getMatrix(); 
    this.matrix.reset();
    return this.matrix;
  }
  
  /**
   * Stops as soon as a second DrawableContent is found.
   */
  public final boolean hasMultipleDrawables() {
    int i = 0;
    for (int j = 0; j < this.contents.size(); j++) {
      if (this.contents.get(j) instanceof DrawableContent && ++i >= 2)
        return true; 
    } 
    return false;
  }
}
