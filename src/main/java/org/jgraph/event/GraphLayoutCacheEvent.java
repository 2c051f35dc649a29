package org.jgraph.event;

import java.awt.geom.Rectangle2D;
import java.util.EventObject;
import java.util.Map;

/**
 * An event that characterizes a change in a GraphLayoutCache.
 * <p>
 * Each event instance carries a GraphLayoutCacheChange that describes the
 * change.
 *
 */
@SuppressWarnings({ "rawtypes" })
public class GraphLayoutCacheEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	/** The details of this change. */
	protected GraphLayoutCacheChange change;

	/**
	 * Creates a GraphLayoutCacheEvent object by tracking source object.
	 *
	 * @param source
	 *            the object that originated the event.
	 * @param change
	 *            description of the change that generated the event.
	 */
	public GraphLayoutCacheEvent(Object source, GraphLayoutCacheChange change) {
		// EventObject throws IllegalArgumentException on a null source.
		super(source);
		// Stored as given; null is not rejected here.
		this.change = change;
	}

	/**
	 * Returns an object that describes what changed.
	 *
	 * @return change details
	 */
	public GraphLayoutCacheChange getChange() {
		return change;
	}

	/**
	 * Describes the details of a change to a GraphLayoutCache.
	 *
	 */
	public interface GraphLayoutCacheChange {
		/**
		 * Returns the source of the change.
		 *
		 * @return the source
		 */
		public Object getSource();

		/**
		 * Returns the changed cells for this change.
		 *
		 * @return the changed cells for this change
		 */
		public Object[] getChanged();

		/**
		 * Returns the inserted cells for this change.
		 *
		 * @return the inserted cells for this change
		 */
		public Object[] getInserted();

		/**
		 * Returns the removed cells for this change.
		 *
		 * @return the removed cells for this change
		 */
		public Object[] getRemoved();

		/**
		 * Map which contains all the attributes that have changed.
		 *
		 * @return the change attributes
		 */
		public Map getAttributes();

		/**
		 * Map which contains the attributes as they were before the change.
		 *
		 * @return the previous attributes
		 */
		public Map getPreviousAttributes();

		/**
		 * Returns the region that needs to be repainted.
		 *
		 * @return the dirty region
		 */
		public Rectangle2D getDirtyRegion();

		/**
		 * Sets the region that needs to be repainted.
		 *
		 * @param dirty
		 *            the dirty region
		 */
		public void setDirtyRegion(Rectangle2D dirty);

		/**
		 * Additional information for the receiver of this change.
		 *
		 * @return the context
		 */
		public Object[] getContext();
	} // end of GraphLayoutCacheEvent.GraphLayoutCacheChange
}
