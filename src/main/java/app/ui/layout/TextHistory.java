/*
 * Keeps text values as a linked list of p0.k_2 nodes, newest first, where a node's h holds the
 * value and g points to the older node. update ignores a value equal to the head's, replaces the
 * head value in place when only the text string is unchanged, and otherwise pushes a new node,
 * clears pending and adds the text length to totalLength. Once the total passes 100000, update
 * drops the last node.
 */
package app.ui.layout;

public final class TextHistory {
	public p0.k_2 head;
	public p0.k_2 pending;
	public int totalLength;
	public Long timestamp;
	public boolean merging;

	public final void update(z2.u_2 value) {
		u2.g_2 incoming = value.a;
		this.merging = false;
		p0.k_2 current = this.head;
		if (!value.equals(current != null ? (z2.u_2) current.h : null)) {
			String text = incoming.g;
			p0.k_2 head = this.head;
			if (b8.l_2.a(text, head != null ? ((z2.u_2) head.h).a.g : null)) {
				p0.k_2 head2 = this.head;
				if (head2 != null) {
					head2.h = value;
				}
			} else {
				p0.k_2 head2 = this.head;
				this.head = new p0.k_2(10, head2, value);
				this.pending = null;
				int length = totalLength;
				totalLength = length + incoming.g.length();
				// Past 100000 characters the oldest entry is dropped
				if (totalLength > 100000) {
					p0.k_2 first = this.head;
					// The trim runs only when the list holds at least two nodes.
					if ((first != null ? (p0.k_2) first.g : null) != null) {
						p0.k_2 last = first;

						// Walks until last.g.g is null, so last ends on the next-to-last node: for
						// A→B→C it stops at B, and C is removed.
						while (true) {
							p0.k_2 next;
							p0.k_2 nextNext;
							if (last != null && (next = (p0.k_2) last.g) != null) {
								nextNext = (p0.k_2) next.g;
							} else {
								nextNext = null;
							}

							if (nextNext == null) {
								break;
							}

							last = (p0.k_2) last.g;
						}

						if (last != null) {
							last.g = null;
						}
					}
				}
			}
		}
	}
}
